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
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.CrashUtils
import com.tencent.mmkv.MMKV
import device.DeviceIdProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide

open class BaseApplication : Application() {

    fun initLibs() {
        uc.RouteTable.register()
        ARouter.init(this)
    }

    fun initUtils() {
        Utils.init(this)
        LogUtils.getConfig().setLogSwitch(false)
        CrashUtils.init { AppUtils.relaunchApp() }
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
        DeviceIdProvider.instance.init(this)

    }


    override fun onLowMemory() {
        super.onLowMemory()
        // The superclass call runs first, then the same event is passed on.
        Glide.get(this).onLowMemory()

    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // The trim level is passed through unchanged.
        Glide.get(this).onTrimMemory(level)
    }
}
