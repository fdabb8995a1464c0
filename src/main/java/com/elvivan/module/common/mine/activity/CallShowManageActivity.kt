/*
 * Shows the user's purchased face-swap videos in a two-column paged grid and drives the on/off
 * switch for the incoming-call video. The switch state is kept in AppPreferences and is re-read in
 * onResume. Tapping the switch either restores the default ringtone or, once the saved video file
 * passes d0_2.f0, turns the call show on by one of two paths chosen by
 * RingtoneHelper.isHuaweiAndroidQ: inserting the video as a ringtone file, or obtaining
 * permissions and starting PhoneListenerManager. Tapping a grid item opens a preview or remake
 * screen and closes this one.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import aop.Permissions
import aop.SingleClick
import callback.Callback2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.databinding.ActivityCallShowManageBinding
import com.elvivan.module.common.face.activity.SetCallShowPermissionActivity
import com.elvivan.module.common.mine.adapter.CallShowManageAdapter
import app.mvp.contract.ChangeFaceListContract
import app.ui.getColor
import app.ui.getDrawable
import app.ui.navigateAndFinish
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.presenter.PurchasedVideoPresenter
import util.ToastHelper as ToastUtils
import app.core.AppPreferences
import app.core.PermissionGroups
import app.core.PhoneListenerManager
import app.core.RingtoneHelper
import app.core.StoragePaths
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/mine/CallShowManageActivity")
class CallShowManageActivity :
    Hilt_CallShowManageActivity<ActivityCallShowManageBinding, ChangeFaceListContract.View2, PurchasedVideoPresenter>(),
    ChangeFaceListContract.View2 {

    @Inject
    lateinit var mCallShowManageAdapter: CallShowManageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 不允许录屏时禁止截屏和录屏
        if (!AppPreferences.isAllowRecording && !AppPreferences.isKolAllowRecording) {
            // FLAG_SECURE is added only when both recording preferences are false. If either one
            // allows recording, screenshots and screen capture stay possible.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
        val bar = titleBar
        // titleBar may be null, and in that case the four calls below are skipped.
        if (bar != null) {
            bar.setLeftIcon(bar.getDrawable(me.charity.core.R.mipmap.ic_white_finish))
            bar.setBackgroundColor(bar.getColor(com.elvivan.module.common.R.color.c_181818))
            bar.setTitle("来电秀管理")
            bar.setTitleColor(bar.getColor(com.elvivan.module.common.R.color.white))
        }
        initView()
    }

    fun initView() {
        setClickListeners(binding.openCallShow)
        mCallShowManageAdapter.setOnItemClickListener { _, _, position ->
            startCallShowDetailsActivity(mCallShowManageAdapter.getItem(position))
        }

        binding.recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mCallShowManageAdapter
            addItemDecoration(
                GridSpaceItemDecoration(
                    this@CallShowManageActivity,
                    me.charity.core.R.dimen.dp_11
                )
            )
        }

        // Each refresh forwards the value the layout supplies to loadChangeFaceList, and the
        // results come back through showChangeFaceList.
        setupRefreshListener(binding.smartRefreshLayout) {
            presenter.loadChangeFaceList(it)
        }
        // The initial load asks for page 1.
        presenter.loadChangeFaceList(1)
    }

    @SingleClick
    override fun onClick(v: View) {
        // The tap toggles based on the stored flag, not on the view's selected state. onResume and
        // every setter below therefore write both together so they stay aligned.
        if (AppPreferences.isOpenCallShow()) {
            removeCallShow()
        } else {
            checkAndSetRingtone()
        }
    }

    override fun onResume() {
        // When d0_2.f0 returns false for the saved video id's file, the stored flag is cleared
        // before the switch is redrawn. As a result the switch never shows on while that check
        // fails.
        super.onResume()
        //判断是否存在来电秀
        if (!FileUtils.isFileExists(
                StoragePaths.getCallShowVideoFile(
                    AppPreferences.getCallShowVideoId()
                )
            )
        ) AppPreferences.setOpenCallShow(false)
        //设置开关列表
        binding.openCallShow.isSelected = AppPreferences.isOpenCallShow()
    }

    @Permissions("android.permission.WRITE_SETTINGS")
    fun removeCallShow() {
        // Only the path where isHuaweiAndroidQ is false starts PhoneListenerManager, so only that
        // path stops it. Both paths restore the default ringtone and clear the flag and the
        // switch.
        if (!RingtoneHelper.isHuaweiAndroidQ()) {
            PhoneListenerManager.stopListener()
        }
        RingtoneHelper.setDefaultRingtone(this)
        AppPreferences.setOpenCallShow(false)
        binding.openCallShow.isSelected = false

    }

    @Permissions("android.permission.WRITE_SETTINGS")
    fun setHuaweiVideoRingtone() {
        // This path registers the video through insertRingtoneFile instead of the phone listener.
        // The flag and switch change only when that call returns true, and they stay unchanged on
        // failure.
        val success = RingtoneHelper.insertRingtoneFile(this,StoragePaths.getCallShowVideoFile(AppPreferences.getCallShowVideoId()))
        if(success){
            AppPreferences.setOpenCallShow(true)
            binding.openCallShow.isSelected = true
            ToastUtils.show("来电显示设置成功")
        }else{
            ToastUtils.show("来电显示设置失败")
        }
    }

    /**
     * 检查来电秀视频后设置来电秀
     */
    fun checkAndSetRingtone() {
        //判断来电秀视频是否存在
        val defaultCallShowFile =
            StoragePaths.getCallShowVideoFile(AppPreferences.getCallShowVideoId())
        // With no file passing the check, the user is asked to make a video first and nothing else
        // changes.
        if (!FileUtils.isFileExists(defaultCallShowFile)) {
            ToastUtils.show("请先生成你的来电秀视频")
            return
        }

        //设置来电秀
        if (RingtoneHelper.isHuaweiAndroidQ()) {
            setHuaweiVideoRingtone()
        } else {
            requestCallShowPermission()
        }
    }

    /**
     * 检查权限—>打开权限设置界面—>成功后设置开关—>而且启动监听服务
     */
    fun requestCallShowPermission() {
        if (PermissionGroups.hasCallShowPermissions(this)) {
            // The flag is set to true before tryStartListener runs and reset to false if the start
            // fails, which leaves the switch unselected.
            AppPreferences.setOpenCallShow(true)
            val success = PhoneListenerManager.tryStartListener(this)
            if (success) {
                binding.openCallShow.isSelected = true
                ToastUtils.show("来电显示设置成功")
            } else {
                AppPreferences.setOpenCallShow(false)
                ToastUtils.show("来电显示设置失败")
            }
        } else {
            // The permission screen's result code and data are ignored, and the permissions are
            // checked again when it returns. If they are still missing, nothing is stored and no
            // toast appears.
            startActivityLauncher.launch(SetCallShowPermissionActivity::class.java,
                bundleOf(), Callback2 { resultCode, data ->
                    if (PermissionGroups.hasCallShowPermissions(this)) {
                        AppPreferences.setOpenCallShow(true)
                        val success = PhoneListenerManager.tryStartListener(this)
                        if (success) {
                            binding.openCallShow.isSelected = true
                            ToastUtils.show("来电显示设置成功")
                        } else {
                            AppPreferences.setOpenCallShow(false)
                            ToastUtils.show("来电显示设置失败")
                        }
                    }
                }
            )

        }
    }

    override fun showChangeFaceList(bean: BasePagingBean<ChangeFaceBean>?) {
        // The possibly null page is passed straight to bindPagingData along with the adapter.
        bindPagingData(binding.smartRefreshLayout, mCallShowManageAdapter, bean)
    }

    @SingleClick
    fun startCallShowDetailsActivity(changeFaceBean: ChangeFaceBean) {
        // The item's own customBusinessId, not the saved call-show id, picks the target. A file
        // passing d0_2.f0 leads to the preview screen and anything else leads to the remake
        // screen. Either way this activity finishes and the item travels under the key bean.
        if (FileUtils.isFileExists(StoragePaths.getCallShowVideoFile(changeFaceBean.customBusinessId))) {
            navigateAndFinish(
                "/mine/MyCallShowPreviewActivity",
                bundleOf("bean" to changeFaceBean)
            )
        } else {
            navigateAndFinish("/mine/RemakeCallShowActivity", bundleOf("bean" to changeFaceBean))
        }
    }

}
