/*
 * Functional interface for a callback taking one typed argument; lambdas convert to it.
 */
package callback

fun interface Callback1<P1> {
    fun invoke(p1: P1)
}
