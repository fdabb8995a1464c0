/*
 * Gives typed access to the default MMKV instance, which is opened lazily on first use. get and
 * put pick the MMKV decode or encode call from the runtime type of the default or the value. The
 * getX helpers go through the SharedPreferences-style getters and fall back to the default on any
 * exception. MMKV itself must be initialized before anything here first touches mmkv.
 */
package app.util

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object MmkvStore {

    object DefaultMmkvProvider : () -> MMKV {
        override fun invoke(): MMKV {
            return MMKV.defaultMMKV()
        }
    }

    /**
     * lazy uses its synchronized mode, so concurrent first calls share one MMKV.defaultMMKV()
     * result.
     */
    private val mmkvLazy: Lazy<MMKV> = lazy(DefaultMmkvProvider)
    val mmkv: MMKV
        get() = mmkvLazy.value

    @Suppress("UNCHECKED_CAST")
    operator fun get(key: String?, default: Any?): Any? {
        // The default's type picks the decoder, e.g. get(key, 0) reads an Int and get(key, "")
        // reads a String; a null default or any other type returns null without reading.
        return when (default) {
            is Int -> {
                mmkv.decodeInt(key, default)
            }
            is Float -> {
                mmkv.decodeFloat(key, default)
            }
            is String -> {
                mmkv.decodeString(key, default)
            }
            is Boolean -> {
                mmkv.decodeBool(key, default)
            }
            is Long -> {
                mmkv.decodeLong(key, default)
            }
            is Double -> {
                mmkv.decodeDouble(key, default)
            }

            is ByteArray -> {
                // The default bytes are not passed on, so a missing key yields whatever
                // decodeBytes returns rather than the default.
                mmkv.decodeBytes(key)
            }
            is Set<*> -> {
                mmkv.decodeStringSet(key, default as Set<String>)
            }
            else -> {
                null
            }
        }
    }

    fun put(key: String?, value: Any?): Boolean {
        // Returns MMKV's encode result; a null or unsupported value writes nothing and returns
        // false. Parcelables can be written here, but get has no branch for them, so read them
        // with getParcelable.
        return when (value) {
            is Int -> {
                mmkv.encode(key, value)
            }
            is Float -> {
                mmkv.encode(key, value)
            }
            is String -> {
                mmkv.encode(key, value)
            }
            is Boolean -> {
                mmkv.encode(key, value)
            }
            is Long -> {
                mmkv.encode(key, value)
            }
            is Double -> {
                mmkv.encode(key, value)
            }
            is Parcelable -> {
                mmkv.encode(key, value)
            }
            is ByteArray -> {
                mmkv.encode(key, value)
            }
            is Set<*> -> {
                mmkv.encode(key, value as Set<String>)
            }
            else -> {
                false
            }
        }
    }

    fun contains(key: String?): Boolean {
        return mmkv.containsKey(key)
    }

    fun remove(key: String?) {
        // mmkv.remove returns the editor, and apply() follows the SharedPreferences contract.
        mmkv.remove(key).apply()
    }

    fun getInt(key: String?, default: Int): Int {
        return try {
            mmkv.getInt(key, default)
        } catch (e: Exception) {
            e.printStackTrace()
            default
        }
    }

    fun getFloat(key: String?, default: Float): Float {
        return try {
            mmkv.getFloat(key, default)
        } catch (e: Exception) {
            e.printStackTrace()
            default
        }
    }

    fun getDouble(key: String?, default: Double): Double {
        return try {
            // SharedPreferences has no double getter, so this calls decodeDouble directly.
            mmkv.decodeDouble(key, default)
        } catch (e: Exception) {
            e.printStackTrace()
            default
        }
    }
    
    fun getString(key: String?, default: String?): String? {
        return try {
            mmkv.getString(key, default)
        } catch (e: Exception) {
            e.printStackTrace()
            default
        }
    }

    fun getLong(key: String?, default: Long): Long {
        return try {
            mmkv.getLong(key, default)
        } catch (e: Exception) {
            e.printStackTrace()
            default
        }
    }

    fun getBoolean(key: String?, default: Boolean): Boolean {
        return try {
            mmkv.getBoolean(key, default)
        } catch (e: Exception) {
            e.printStackTrace()
            default
        }
    }

    fun <T : Parcelable> getParcelable(key: String?, tClass: Class<T>?): T? {
        // Unlike getParcelableWithDefault, this has no try, so decoding errors reach the caller.
        return mmkv.decodeParcelable(key, tClass)
    }

    fun <T : Parcelable> getParcelableWithDefault(key: String?, tClass: Class<T>?, default: T?): T? {
        return try {
            mmkv.decodeParcelable(key, tClass, default)
        } catch (e: Exception) {
            e.printStackTrace()
            default
        }
    }
}
