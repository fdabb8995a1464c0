/*
 * A cache-strategy marker kept at runtime so reflection can read it.
 */
package app.cache2

/**
 * The default, HASH_MAP, is the same value as CacheType.DEFAULT.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Cache(val cache: CacheType = CacheType.HASH_MAP)
