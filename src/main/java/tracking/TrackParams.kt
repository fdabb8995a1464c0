/*
 * Holds tracking parameters as a mutable string-to-string map. Every mutator changes the map in
 * place and returns this, so calls can be chained.
 */
package tracking

class TrackParams{

    val params = mutableMapOf<String, String>()

    fun getValue(key: String): String? = params[key]

    fun remove(key: String): TrackParams {
        params.remove(key)
        return this
    }

    /**
     * Copies the matching entries into a new map, then replaces the contents. For example, {a,b,c}
     * with keys a and c leaves {a,c}, and passing no keys empties the map.
     */
    fun retainKeys(vararg keys: String): TrackParams {
        val newParams = mutableMapOf<String, String>()
        params.forEach {
            if (keys.contains(it.key)) {
                newParams[it.key] = it.value
            }
        }
        params.clear()
        params.putAll(newParams)
        return this
    }

    fun clear(): TrackParams {
        params.clear()
        return this
    }

    fun put(key: String, value: Any?): TrackParams {
        // Stores value.toString(), so 5 becomes "5" and null becomes "null"; an existing key is
        // overwritten.
        params[key] = value.toString()
        return this
    }

    fun putAll(paramsMap: Map<String, String>): TrackParams {
        params.putAll(paramsMap)
        return this
    }

    override fun toString(): String {
        return params.toString()
    }
}
