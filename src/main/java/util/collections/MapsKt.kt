/*
 * Provides map lookups that can fall back to a default. withDefault wraps a map so that missing
 * keys are answered by a function, and getOrImplicitDefault leaves the lookup to such a wrapper.
 * Any other map must contain the key.
 */
package util.collections

/**
 * Returns the value for the given [key]. A [MapWithDefault] answers the lookup itself;
 * any other map throws [NoSuchElementException] when it doesn't contain the key.
 */
@kotlin.jvm.JvmName("getOrImplicitDefaultNullable")
@PublishedApi
public inline fun <K, V> Map<K, V>.getOrImplicitDefault(key: K): V {
    if (this is MapWithDefault) return getOrImplicitDefault(key)
    val value = get(key)
    // A null from get can mean either a stored null or a missing key. containsKey tells them
    // apart, so a stored null is returned instead of throwing.
    if (value == null && !containsKey(key)) throw NoSuchElementException("Key $key is missing in the map.")
    // The cast holds here because the value is either a real V or a null that was stored under the
    // key.
    return value as V
}

/**
 * Wraps this map so that missing keys get [defaultValue]; a map that already has a default is unwrapped first.
 */
public fun <K, V> Map<K, V>.withDefault(defaultValue: (K) -> V): Map<K, V> {
    // Unwrapping keeps wrappers from nesting. The old default function is dropped, and only
    // defaultValue applies.
    return (this as? MapWithDefault<K, V>)?.map?.withDefault(defaultValue) ?: MapWithDefaultImpl(this, defaultValue)
}

/**
 * Returns a wrapper of this mutable map, which will return a default value
 * for the keys that are not present in the map.
 */
@kotlin.jvm.JvmName("withDefaultMutable")
public fun <K, V> MutableMap<K, V>.withDefaultMutable(defaultValue: (K) -> V): MutableMap<K, V> =
        (this as? MutableMapWithDefault<K, V>)?.map?.withDefaultMutable(defaultValue)
                ?: MutableMapWithDefaultImpl(this, defaultValue)
