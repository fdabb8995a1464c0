/*
 * Picks the media for a video template's clip slots from the media store: tabs of all, video and
 * image media over the slot strip. A tapped medium fills the selected slot (a video only when it
 * is long enough). "Make" needs every slot filled, a signed-in user where the login method asks
 * for it and a successful member check; the portrait of each image slot is then cut out by the
 * server, and the clips go on: selectType 0 to the editor, selectType 1 back to the editor as the
 * result (or, from the background mode, on to the trim screen).
 */
package com.elvivan.module.common.template.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.contract.PortraitContract
import app.core.AppPreferences
import app.presenter2.PortraitPresenter
import app.ui.navigate
import app.ui.navigateAndFinish
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.VideoTemplateBean
import com.elvivan.module.common.bean.VideoTemplateClipBean
import com.elvivan.module.common.databinding.ActivityMaterialSelectBinding
import com.elvivan.module.common.template.adapter.VideoTemplateClipAdapter
import com.elvivan.module.common.template.fragment.MaterialListFragment
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.adapter.InnerPagerState2Adapter
import util.ToastHelper

@AndroidEntryPoint
@Route(path = "/template/MaterialSelectActivity")
class MaterialSelectActivity :
    Hilt_MaterialSelectActivity<ActivityMaterialSelectBinding, PortraitContract.View, PortraitPresenter>(),
    PortraitContract.View, MaterialListFragment.OnSelectListener {

    @Inject
    lateinit var mVideoTemplateClipAdapter: VideoTemplateClipAdapter

    private val selectType by lazy { intent.getIntExtra("selectType", 0) }
    private val templateId by lazy { intent.getStringExtra("templateId") }
    private val videoTemplateBean by lazy { intent.getSerializableExtra("videoTemplateBean") as VideoTemplateBean? }
    private val beanList by lazy {
        @Suppress("UNCHECKED_CAST")
        intent.getSerializableExtra("beanList") as ArrayList<VideoTemplateClipBean>?
    }
    private val fragments = ArrayList<MaterialListFragment>()

    /** Index of the image slot whose portrait is being cut out; -1 when none is. */
    private var portraitIndex = -1

    /** The slots, and the video and image slots; the list pages pre-check the media they hold. */
    val clipData: List<VideoTemplateClipBean> get() = mVideoTemplateClipAdapter.data
    val filledClips: List<VideoTemplateClipBean> get() = mVideoTemplateClipAdapter.getVideoClips()
    val pendingClips: List<VideoTemplateClipBean> get() = mVideoTemplateClipAdapter.getImageClips()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("选择素材")
        val slots = if (selectType == 0) beanList.orEmpty() else listOfNotNull(intent.getSerializableExtra("videoClipBean") as VideoTemplateClipBean?)
        if (slots.isEmpty()) {
            ToastHelper.show("数据异常，请稍后再试")
            finish()
            return
        }
        setClickListeners(binding.startMake)
        mVideoTemplateClipAdapter.setList(slots)
        mVideoTemplateClipAdapter.setOnItemClickListener { _, _, position -> selectSlot(position) }
        mVideoTemplateClipAdapter.setOnItemChildClickListener { _, _, position ->
            val path = mVideoTemplateClipAdapter.getItem(position).filePath
            mVideoTemplateClipAdapter.clearClip(position)
            fragments.forEach { if (it.isAdded) it.uncheckByPath(path) }
            showPart()
        }
        binding.clipRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.clipRecyclerView.adapter = mVideoTemplateClipAdapter
        for (type in 0..2) fragments += MaterialListFragment.newInstance(type) { fill(it) }
        binding.viewPager2.adapter = InnerPagerState2Adapter(this).apply { setFragments(ArrayList<Fragment>(this@MaterialSelectActivity.fragments)) }
        binding.viewPager2.offscreenPageLimit = fragments.size
        binding.slidingTabLayout.setViewPager(binding.viewPager2, listOf("全部", "视频", "图片"))
        showPart()
    }

    private fun selectSlot(position: Int) {
        val old = mVideoTemplateClipAdapter.selectedIndex
        mVideoTemplateClipAdapter.selectedIndex = position
        if (old >= 0) mVideoTemplateClipAdapter.notifyItemChanged(old)
        mVideoTemplateClipAdapter.notifyItemChanged(position)
    }

    /** Puts the medium into the selected slot; false leaves it unchecked in its list. */
    /** A list page that the system restored without its listener asks the screen itself. */
    override fun canSelect(materialDataBean: LocalMedia) = fill(materialDataBean)

    private fun fill(media: LocalMedia): Boolean {
        val index = mVideoTemplateClipAdapter.selectedIndex
        if (index < 0) {
            ToastHelper.show("素材已选满，可删除后重新选择")
            return false
        }
        val slot = mVideoTemplateClipAdapter.getItem(index)
        if (PictureMimeType.isHasVideo(media.mimeType) && media.duration * 1000 < slot.duration) {
            ToastHelper.show("视频时长不足，请重新选择")
            return false
        }
        slot.mimeType = media.mimeType
        slot.portraitFilePath = ""
        mVideoTemplateClipAdapter.replaceSelectedClip(media)
        showPart()
        return true
    }

    private fun showPart() {
        binding.templatePart.text = "${mVideoTemplateClipAdapter.countFilledClips()}/${mVideoTemplateClipAdapter.itemCount}"
    }

    override fun onClick(v: View) {
        if (v.id != R.id.start_make) return
        if (mVideoTemplateClipAdapter.findEmptyClipIndex() >= 0) {
            ToastHelper.show("请先选择全部素材")
            return
        }
        if (AppPreferences.isTourist() && AppPreferences.getLoginMethod() == 2) {
            navigate("/app/entrance/LoginActivity")
            return
        }
        presenter.checkVideoTemplateMember()
    }

    override fun onMemberChecked(bean: CheckMemberBean?) {
        if (bean != null) cutNextPortrait(0)
    }

    /** Cuts out the portrait of the next image slot from index on; when none is left, moves on. */
    private fun cutNextPortrait(from: Int) {
        val clips = mVideoTemplateClipAdapter.data
        portraitIndex = (from until clips.size).firstOrNull { PictureMimeType.isHasImage(clips[it].mimeType) } ?: -1
        if (portraitIndex < 0) {
            finishSelection()
            return
        }
        showLoading("处理模板素材")
        presenter.requestPeopleDivision(clips[portraitIndex].filePath, portraitIndex)
    }

    override fun onPeopleDivided(imagePath: String, imageLayer: Int) {
        presenter.downloadPortrait(imagePath)
    }

    override fun onPortraitDownloaded(filePath: String) {
        mVideoTemplateClipAdapter.getItem(portraitIndex).portraitFilePath = filePath
        cutNextPortrait(portraitIndex + 1)
    }

    /** A slot whose portrait can't be cut keeps its whole image. */
    override fun onDivisionFailed() = cutNextPortrait(portraitIndex + 1)

    override fun onPortraitDownloadFailed() = cutNextPortrait(portraitIndex + 1)

    private fun finishSelection() {
        hideLoading()
        val clips = ArrayList(mVideoTemplateClipAdapter.data)
        if (selectType == 0) {
            navigateAndFinish("/template/VideoTemplateEditingActivity", bundleOf(
                "templateId" to templateId, "videoTemplateBean" to videoTemplateBean, "beanList" to clips, "fromType" to 0
            ), true)
            return
        }
        val chosen = clips[0]
        val list = beanList
        if (list == null) {
            setResult(Activity.RESULT_OK, Intent().putExtra("videoClipBean", chosen))
            finish()
            return
        }
        list.firstOrNull { it.trackIndex == chosen.trackIndex && it.inPoint == chosen.inPoint }?.apply {
            filePath = chosen.filePath
            mimeType = chosen.mimeType
            portraitFilePath = chosen.portraitFilePath
        }
        navigateAndFinish("/template/VideoTailorActivity", bundleOf(
            "templateId" to templateId, "videoTemplateBean" to videoTemplateBean, "beanList" to list
        ), true)
    }
}
