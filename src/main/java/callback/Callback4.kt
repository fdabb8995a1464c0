/*
 * Callback taking four typed arguments and returning Unit, declared for lambda use.
 */
package callback

fun interface Callback4<P1, P2, P3, P4> {
    fun invoke(p1: P1, p2: P2, p3: P3, p4: P4)
}
