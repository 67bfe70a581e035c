/*
 * Pairs a locally assigned error code and user-facing message with the original cause.
 */
package com.factory.framework.http.exception

class CommonException(
    var code: Int,
    override var message: String,
    throwable: Throwable?,
) : Exception(throwable)
