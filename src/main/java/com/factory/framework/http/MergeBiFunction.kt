/*
 * Zip combiner that returns both inputs as a two-element list, first then second.
 */
package com.factory.framework.http

import io.reactivex.rxjava3.functions.BiFunction

class MergeBiFunction<T1 : Any, T2 : Any> : BiFunction<T1, T2, List<Any>> {

    override fun apply(t1: T1, t2: T2): List<Any> {
        return listOf(t1, t2)
    }
}
