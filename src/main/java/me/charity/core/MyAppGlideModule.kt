/*
 * Registers the app's Glide module, so Glide's annotation processor generates the app-level API,
 * and turns off manifest scanning.
 */
package me.charity.core

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule() {

    /**
     * false 不解析配置文件AndroidManifest.xml <meta-data/>
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
