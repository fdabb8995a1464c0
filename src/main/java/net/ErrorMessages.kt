/*
 * Turns a request failure into the text and code the screens show: the server's msg and code for
 * an ApiException, a network text (code 0) for anything else. The screens call the same two
 * lookups under several names.
 */
package net

object ErrorMessages {
    private const val NETWORK_TEXT = "网络连接失败，请稍后再试"

    fun getMessage(t: Throwable?): String =
        (t as? ApiException)?.message?.takeIf { it.isNotEmpty() } ?: NETWORK_TEXT

    fun getCode(t: Throwable?): Int = (t as? ApiException)?.code ?: 0

    fun messageOf(t: Throwable?) = getMessage(t)
    fun message(t: Throwable?) = getMessage(t)
    fun fromThrowable(t: Throwable?) = getMessage(t)
    fun resolve(t: Throwable?) = getMessage(t)
    fun parse(t: Throwable?) = getMessage(t)
    fun code(t: Throwable?) = getCode(t)
}

fun Throwable.getErrorMessage() = ErrorMessages.getMessage(this)

fun Throwable.getErrorCode() = ErrorMessages.getCode(this)
