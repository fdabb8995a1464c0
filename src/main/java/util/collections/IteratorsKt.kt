/*
 * Small iterator helpers: a loop, an indexed wrapper, and an identity conversion.
 */
package util.collections

/**
* Performs the given [operation] on each element.
*/
public inline fun <T> Iterator<T>.forEach(operation: (T) -> Unit) {
    // This uses up the iterator, so hasNext is false once the loop returns.
    while (hasNext()) operation(next())
}

/**
 * Wraps this iterator so that each element comes together with its index.
 */
public fun <T> Iterator<T>.withIndex(): Iterator<IndexedValue<T>> {
    return IndexingIterator(this)
}

/**
 * Returns this iterator itself.
 */
@vi.f_2
public inline fun <T> Iterator<T>.asIterator() : Iterator<T> = this
