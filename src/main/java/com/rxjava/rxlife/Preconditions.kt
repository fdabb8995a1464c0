/*
 * Provides one null check that returns its argument typed as non-null, so a caller can check and
 * assign in a single expression; @JvmStatic lets Java callers invoke it on Preconditions directly.
 */
package com.rxjava.rxlife

internal object Preconditions {

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param any an object reference
     * @param message the message of the exception thrown if `any` is null
     * @return the non-null reference that was validated
     * @throws NullPointerException if `any` is null
     */
    @JvmStatic
    fun <T> checkNotNull(any: T?, message: String): T {
        if (any == null) {
            throw NullPointerException(message)
        }
        return any
    }

}
