/*
 * Carries a server-reported error code and message. Both message getters return em when it is
 * non-empty, and otherwise fall back to the text derived from the cause.
 */
package com.factory.framework.http.exception

class ApiException(
    var ec: Int,
    var em: String,
    cause: Throwable?
) : Exception(cause) {

    companion object {
        const val CODE_TOKEN_INVALID = 403
    }

    override val message: String?
        get() {
            return if (em.isEmpty()) {
                super.message
            } else {
                em
            }
        }

    override fun getLocalizedMessage(): String? {
        return if (em.isEmpty()) {
            super.getLocalizedMessage()
        } else {
            em
        }
    }

}
