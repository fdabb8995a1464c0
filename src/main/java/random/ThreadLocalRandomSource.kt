/*
 * Implements WrappedRandom by handing each call to the calling thread's ThreadLocalRandom, so
 * threads never share generator state. Bounds follow ThreadLocalRandom: from is inclusive and
 * until is exclusive. until must be positive or greater than from, or IllegalArgumentException is
 * thrown.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import randomwrapper.WrappedRandom

class ThreadLocalRandomSource : WrappedRandom() {

    override fun nextDoubleUntil(until: Double): Double =
        ThreadLocalRandom.current().nextDouble(until)

    override fun nextIntBetween(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLongUntil(until: Long): Long =
        ThreadLocalRandom.current().nextLong(until)

    override fun nextLongBetween(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)

    override fun getCurrentRandom(): Random = ThreadLocalRandom.current()
}
