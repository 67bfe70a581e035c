/*
 * Extension helpers that convert any value by way of its toString() text.
 */
package com.factory.framework.ext

/**
 * Throws NumberFormatException when the text is not a base-10 integer.
 */
fun Any.toInt() = Integer.parseInt(toString())

/**
 * Case-sensitive, so "TRUE" or " true" both give false.
 */
fun Any.toBoolean() = toString() == "true"

inline fun <reified T> Any.safeAs(): T? {
    return this as? T
}

/**
 * Splits on commas without trimming, and repeated entries collapse into one.
 */
fun Any.toStringSet(): Set<String> {
    return toString().split(",").toSet()
}
