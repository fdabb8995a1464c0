/*
 * Shows a static face-swap tutorial image under a dark title bar.
 */
package com.elvivan.module.common.face.activity

import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivityStartFaceCourseBinding
import app.core.AppPreferences
import app.ui.getColor
import app.ui.loadImage
import me.charity.core.base.activity.BaseBindingActivity

@Route(path = "/face/StartFaceCourseActivity")
class StartFaceCourseActivity : BaseBindingActivity<ActivityStartFaceCourseBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // As on the other face screens, the window is secured unless either recording preference
        // permits capture.
        if (!AppPreferences.isAllowRecording2() && !AppPreferences.isKolAllowRecording2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this@StartFaceCourseActivity, false).statusBarDarkFont(false).init()
        //设置标题
        titleBar?.apply {
            setBackgroundColor(getColor(R.color.c_151516))
            setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
        }
        //设置内容
        binding.courseImage.loadImage(R.mipmap.ic_face_course)
    }
}
