/*
 * Hosts an online customer-service chat by putting the Unicorn service fragment into
 * fragment_container_view. onCreate blocks screen capture unless a recording preference allows it,
 * styles the status bar, sets the title and then opens the chat. If the SDK returns no fragment, a
 * toast is shown and the activity closes.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.WindowManager
import app.core.AppPreferences
import util.ToastHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivityServiceImBinding
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment
import me.charity.core.base.activity.BaseBindingActivity

@Route(path = "/mine/ServiceIMActivity")
class ServiceIMActivity : BaseBindingActivity<ActivityServiceImBinding>() {

    /**
     * Null until openServiceChat runs; if it is still null after the SDK call, the activity
     * finishes.
     */
    var serviceFragment: ServiceMessageFragment? = null

    fun openServiceChat() {
        val consultSource = ConsultSource(null, "联系客服", null)
        consultSource.groupTmpId = 482709491
        serviceFragment = Unicorn.newServiceFragment("在线客服", consultSource, null)
        if (serviceFragment == null) {
            ToastHelper.show("暂时无法联系客服")
            finish()
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the commit run even after state has been saved. Any
        // exception is only printed, which leaves the container empty.
        try {
            transaction.replace(R.id.fragment_container_view, serviceFragment!!)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screenshots and screen recording unless recording is allowed
        val isCanTrach = AppPreferences.isAllowRecording || AppPreferences.isKolAllowRecording
        if (!isCanTrach) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        ImmersionBar.with(this, false).apply {
            keyboardEnable(true)
            init()
        }
        setTitle("在线客服")
        openServiceChat()
    }
}
