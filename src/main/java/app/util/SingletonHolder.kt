/*
 * Creates one T lazily, using double-checked locking over a volatile field; only the first
 * getInstance argument is used.
 */
package app.util

open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile
    private var value: T? = null

    fun getInstance(arg: A): T {
        val i = value
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = value
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                value = created
                // Clearing creator releases the lambda and what it captures.
                creator = null
                created
            }
        }
    }
}
