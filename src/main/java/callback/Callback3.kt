/*
 * Three-argument callback returning nothing, implementable by a lambda through SAM conversion.
 */
package callback

fun interface Callback3<P1, P2, P3> {
    fun invoke(p1: P1, p2: P2, p3: P3)
}
