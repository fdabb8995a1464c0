/*
 * Functional interface for a callback with no arguments and no result.
 */
package callback

fun interface Callback0 {
    fun invoke()
}
