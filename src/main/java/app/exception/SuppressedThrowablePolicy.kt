/*
 * Adds and reads suppressed exceptions. It uses Throwable's own methods when the SDK level allows
 * them and falls back to BaseThrowablePolicy otherwise.
 */
package app.exception

import platform.BaseThrowablePolicy

open class SuppressedThrowablePolicy : BaseThrowablePolicy() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Throwable.addSuppressed exists on Android from API 19. On API 18 the base class handles
        // it.
        if (isVersionAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    override fun getSuppressed(exception: Throwable): List<Throwable> {
        if (isVersionAtLeast(19)) {
            return exception.suppressed.asList()
        }
        return super.getSuppressed(exception)
    }

    /**
     * 当前SDK版本不低于指定版本（版本未知时也视为满足）
     * @param version 要比较的SDK版本
     * @return true 兼容，false 需要进行兼容处理
     */
    fun isVersionAtLeast(version: Int): Boolean {
        val sdkInt = SdkVersion.SDK_INT
        // An unknown version counts as new enough, so the native methods are used there too.
        return sdkInt == null || sdkInt >= version
    }

    object SdkVersion {
        /**
         * Android SDK version
         */
        @JvmField
        val SDK_INT: Int? = run {
            try {
                val sdkIntField =
                    Class.forName("android.os.Build\$VERSION").getField("SDK_INT")
                sdkIntField.get(null) as? Int
            } catch (e: Throwable) {
                // takeIf also maps 0 or negative values to null. For example, SDK_INT 0 becomes
                // null, and isVersionAtLeast(19) is then true.
                null;
            }
        }.takeIf { it != null && it > 0 }
    }
}
