/*
 * Lists the caching strategies, with HASH_MAP as the default.
 */
package app.cache2

enum class CacheType {
    SPARSE_ARRAY, HASH_MAP, NO_CACHE;

    companion object {
        val DEFAULT: CacheType = HASH_MAP
    }
}
