/*
 * Base Application that runs startup setup in a fixed order in onCreate. It runs the config,
 * utility and library steps, then initializes MMKV and passes a multi-process MMKV store on. The
 * device ID provider is set up last. Low-memory and trim-memory events are forwarded to the object
 * returned by b.b(this).
 */
package me.charity.core.app

import android.app.Application
import android.view.Gravity
import com.hjq.toast.Toaster
import com.blankj.utilcode.util.d
import com.blankj.utilcode.util.l0_2
import com.blankj.utilcode.util.w1_2
import com.blankj.utilcode.util.x_2
import com.tencent.mmkv.MMKV
import device.DeviceIdProvider
import o2.a
import pk.b

open class BaseApplication : Application() {

    fun initLibs() {
        a.k(this)
    }

    fun initUtils() {
        w1_2.b(this)
        l0_2.y().P(false)
        x_2.d { d.f0() }
    }

    fun initConfig() {
        Toaster.init(this)
        Toaster.setDebugMode(false)
        Toaster.setGravity(Gravity.CENTER)
    }

    override fun onCreate() {
        super.onCreate()
        initConfig()
        initUtils()
        initLibs()
        // MMKV must be initialized before mmkvWithID on the next line can open a store.
        MMKV.initialize(this)


        // Opening the store in MULTI_PROCESS_MODE lets the app's processes share the same
        // "InterProcessKV" data.
        c7.d.a_4.c(MMKV.mmkvWithID("InterProcessKV", MMKV.MULTI_PROCESS_MODE))
        DeviceIdProvider.instance.init(this)

    }


    override fun onLowMemory() {
        super.onLowMemory()
        // The superclass call runs first, then the same event is passed on.
        b.b(this).onLowMemory()

    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // The trim level is passed through unchanged.
        b.b(this).onTrimMemory(level)
    }
}
