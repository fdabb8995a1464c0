/*
 * Two-argument callback with no result; fun interface lets a lambda implement invoke.
 */
package callback

fun interface Callback2<P1, P2> {
    fun invoke(p1: P1, p2: P2)
}
