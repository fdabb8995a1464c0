/*
 * Drives a list of face-change template pages, each shown as a video page, an image page or a draw
 * ad according to the entry's dataType. Every template page hosts the same lazily built
 * userFaceAdapter, which lists an add-picture tile followed by the user's stored face pictures.
 * Pressing a page's start button first checks three busy flags set from outside (verifying,
 * processing, removing). It then branches on the template's ctype and face count to open the
 * face-choice popup, call singleFaceSelectListener, build upload lists for startChangeListener, or
 * open the multi-face popup. The choice popup leads to the warning popup, whose dismissal reports
 * back through warningConfirmListener.
 */
package com.elvivan.module.common.face.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import aop.SingleClick
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ChangeFaceADBean
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.UserFaceBean
import com.elvivan.module.common.databinding.ItemChangeFaceImagePreviewBinding
import com.elvivan.module.common.databinding.ItemChangeFaceVideoPreviewBinding
import com.elvivan.module.common.databinding.ItemDrawAdPreviewBinding
import com.elvivan.module.common.widget.dialog.ChangeFaceWarningXPopup
import com.elvivan.module.common.widget.dialog.ChoiceFaceXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.common.widget.dialog.MultipleFaceChangeXPopup
import com.elvivan.module.common.widget.holder.GrawADPreviewViewHolder
import app.core.StatusBarMarginHelper
import app.core.StoragePaths
import com.lxj.xpopup.XPopup
import me.charity.core.frame.decoration.SpacesItemDecoration
import util.ToastHelper as ToastUtils
import app.ui.AdViewHelper
import app.ui.loadImage
import videoplayer.VideoPlayer
import java.io.File

class ChangeFacePreviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val CHANGE_FACE_REQUEST_CODE = 105
    }

    // 数据源集合
    private val data = ArrayList<ChangeFaceADBean>()

    private var addFaceCallback: (() -> Unit)? = null // 添加脸部图片的回调
    private var itemClickListener: ((Int, ChangeFaceBean) -> Unit)? = null // item里面的点击回调
    private var emptyClickCallback: (() -> Unit)? = null //item里面的无点击事件的回调
    /**
     * Internal so that WarningConfirmCallback can read it; it receives the boolean picked in the
     * choice popup and is called just before the warning popup dismisses.
     */
    internal var warningConfirmListener: ((lunchCamera: Boolean) -> Unit)? = null // 风险提示后的回调
    /**
     * Called with the template and the File of the currently checked user face when the template's
     * ctype is 1 or 2 and at least one user face exists.
     */
    private var singleFaceSelectListener: ((changeFaceBean: ChangeFaceBean, userBitmap: File) -> Unit)? = null // 单个人脸照片选择后的回调
    private var galleryListener: ((requestPickVideo: Boolean) -> Unit)? = null // 相册选择回调
    /**
     * Receives the template, the user face file paths and the template face ids, one pair per
     * face; the same lambda is also handed to the multi-face popup when that popup is first
     * created.
     */
    private var startChangeListener: ((changeFaceBean: ChangeFaceBean?, userBitmapFilePaths: List<String>, waitUploadImageKey: List<String>) -> Unit)? =
        null

    /**
     * 数据是否正在移除
     * - true：正在移除，则不执行制作换脸功能
     * - false：未移除，执行正常的换脸操作
     */
    internal var isRemoving = false

    // 是否正在验证合规性，true：正在验证，false：验证结束
    private var isVerifying = false

    // 是否正在处理，true：正在处理，false：处理结束
    private var isProcessing = false

    // 懒加载创建的 换脸的人脸集合的adapter
    internal val userFaceAdapter: UserFaceAdapter by lazy {
        // First accessed from init through setupUserFaceAdapter, so a single instance is created
        // with the outer adapter and shared by the inner list of every template page.
        UserFaceAdapter()
    }

    // 多张脸部换脸的选择列表
    private var multipleFacePopup: MultipleFaceChangeXPopup? = null

    /**
     * Builds the face list once at construction; faces added later go through addUserFace.
     */
    init {
        setupUserFaceAdapter()
    }

    fun setAddFaceCallback(callback: (() -> Unit)? = null) {
        addFaceCallback = callback
    }

    fun setItemClickListener(listener: ((Int, ChangeFaceBean) -> Unit)? = null) {
        itemClickListener = listener
    }

    fun setEmptyClickCallback(callback: (() -> Unit)? = null) {
        emptyClickCallback = callback
    }

    fun setWarningConfirmListener(listener: ((lunchCamera: Boolean) -> Unit)? = null) {
        warningConfirmListener = listener
    }

    fun setSingleFaceSelectListener(listener: ((changeFaceBean: ChangeFaceBean, userBitmap: File) -> Unit)? = null) {
        singleFaceSelectListener = listener
    }

    fun setGalleryListener(listener: ((requestPickVideo: Boolean) -> Unit)? = null) {
        galleryListener = listener
    }

    fun setStartChangeListener(listener: ((changeFaceBean: ChangeFaceBean?, userBitmapFilePaths: List<String>, waitUploadImageKey: List<String>) -> Unit)? = null) {
        startChangeListener = listener
    }

    /**
     * Read only when a face tile or the start button is tapped, so changing it needs no rebind.
     */
    fun setVerifying(verifying: Boolean) {
        isVerifying = verifying
    }

    /**
     * Read only when the start button is tapped; while true, start clicks show a toast and do
     * nothing else.
     */
    fun setProcessing(processing: Boolean) {
        isProcessing = processing
    }

    /**
     * 获取第一个要换脸的模板item
     */
    fun findFirstChangeFaceBean(): ChangeFaceBean? {
        // Entries without a changeFaceBean, such as ad entries, are skipped; returns null for an
        // empty list or a list of only such entries.
        return data.firstNotNullOfOrNull {
            return@firstNotNullOfOrNull it.changeFaceBean
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until the list size.
     */
    fun getItemAt(position: Int): ChangeFaceADBean {
        return data[position]
    }

    /**
     * 获取最后一个要换脸的模板item
     */
    fun findLastChangeFaceBean(): ChangeFaceBean? {
        // Mirror of findFirstChangeFaceBean, searching from the end.
        return data.lastOrNull { it.changeFaceBean != null }?.changeFaceBean
    }

    /**
     * 设置真实的换脸人脸数据
     */
    private fun setupUserFaceAdapter() {
        // 获取选择脸部图片的数据
        val faceDataList = ArrayList<UserFaceBean>()
        // Index 0 holds this tile, whose faceImage is a drawable id rather than a File; the tap,
        // long-press and start-button code treat position 0, and a list size of 1, as the add tile
        // or as no user face yet.
        val addPictureFaceBean = UserFaceBean()
        addPictureFaceBean.faceImage = R.mipmap.ic_add_user_face
        faceDataList.add(addPictureFaceBean)
        // 默认选中第一张用户人脸照片
        val files = StoragePaths.listPictureFiles()
        val faceFiles = files.mapIndexed { index, file ->
            val userFaceBean = UserFaceBean()
            userFaceBean.faceImage = file
            // Only the first stored file starts checked; with no stored files the list holds just
            // the tile and nothing is checked.
            userFaceBean.isChecked = index == 0
            userFaceBean
        }
        faceDataList.addAll(faceFiles)
        val userFaceAdapter = this.userFaceAdapter
        userFaceAdapter.setList(faceDataList)
        // 设置人脸列表的点击和长按回调
        userFaceAdapter.setOnItemClickListener { _, _, position ->
            if (isVerifying) {
                ToastUtils.show("正在检验图片是否合规，请稍后")
            } else {
                // Position 0 is the add tile placed first in faceDataList.
                if (position == 0) { // 打开自定义的相册弹窗
                    showChoiceFaceXPopup()
                } else { // 选择或取消一个人脸图片
                    val userFaceAdapter = this.userFaceAdapter
                    userFaceAdapter.selectItem(position) // 用户人脸照片的切换交由adapter内部处理
                }
            }
        }
        // The long-press lambda ignores the add tile and returns true for every position.
        userFaceAdapter.setOnItemLongClickListener { _, _, position ->
            if (position != 0) { // 长按显示移除弹窗
                showRemoveXPopup(position)
            }
            true
        }
    }

    /**
     * 单个人脸换脸，回调开始换脸
     */
    @SingleClick
    private fun processSingleFaceData(item: ChangeFaceBean, faceFile: File) {
        // Templates without face data return silently. Otherwise the single user file is paired
        // with the first template face: one path in userFacePaths and that face's id in
        // waitUploadKey.
        if (item.template_face_array.isNullOrEmpty()) return
        val startChangeListener = startChangeListener
        if (startChangeListener != null) {
            val userFacePaths = mutableListOf<String>().apply {
                add(faceFile.absolutePath)
            }
            val waitUploadKey = mutableListOf<String>()
            // Only the first template face is used; bindImageHolder calls this only when the
            // template has exactly one face.
            waitUploadKey.add(item.template_face_array!![0].id!!)
            startChangeListener(item, userFacePaths, waitUploadKey)
        }
    }

    fun removeItem(position: Int) {
        // Positions at or past the end are ignored.
        if (position >= data.size) return
        data.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows that shifted up so their click listeners capture the new positions;
        // e.g. size 5, remove 2: size becomes 4 and rows 2 and 3 rebind.
        notifyItemRangeChanged(position, data.size - position)
    }

    fun replaceData(newData: MutableList<ChangeFaceADBean>) {
        // The existing list is refilled rather than replaced, so the reference returned by getData
        // stays the live list.
        data.clear()
        if (newData.isNotEmpty()) {
            data.addAll(newData)
        }
        // 提醒界面更新
        notifyDataSetChanged()
    }

    // 插入数据到指定的位置
    fun insertItem(index: Int, data: ChangeFaceADBean) {
        // The parameter shadows the field, hence this.data; index must be between 0 and the
        // current size.
        this.data.add(index, data)
        notifyItemInserted(index)
        // Rebinds the rows that shifted down, as removeItem does for rows that shift up.
        notifyItemRangeChanged(index + 1, this.data.size - index - 1)
    }

    fun addData(newData: MutableList<ChangeFaceADBean>, inLast: Boolean) {
        // When inLast is true the entries are inserted at index 0 and announced as inserted there;
        // otherwise they are appended after the current last entry.
        if (inLast) {
            val lastPosition = 0
            data.addAll(0, newData)
            // 刷新列表
            notifyItemRangeInserted(lastPosition, newData.size)
            // The rows that shifted down rebind, so their listeners capture the new positions.
            notifyItemRangeChanged(newData.size, data.size - newData.size)
        } else {
            val lastPosition = data.size
            data.addAll(newData)
            // 刷新列表
            notifyItemRangeInserted(lastPosition, newData.size)
        }
    }

    /**
     * 更新用户的人脸集合
     * @param faceFile 新增的人脸图片
     */
    fun addUserFace(faceFile: File) {
        userFaceAdapter.addFace(faceFile, true)
        // The popup exists only after showMultipleFaceChangeXPopup has run once; the face is
        // pushed to it only when it already has selected faces.
        multipleFacePopup?.let {
            // 如果有选择的人脸，则说明弹窗显示来，需要往弹窗上添加人脸
            if (it.isShow) {
                // 往弹窗上添加选中的人脸
                val newFaceFile =
                    (userFaceAdapter.data[1] as UserFaceBean).faceImage as File
                it.addFaceImage(newFaceFile)
            }
        }
    }

    /**
     * 处理广告的点击逻辑
     */
    private fun bindDrawAd(holder: GrawADPreviewViewHolder, bean: GMDrawAd?) {
        bean ?: return
        // Captured at bind time; the dislike callback below removes the row at this position.
        val position = holder.layoutPosition

        // 监听广告的点击
        bean.setDrawAdListener(drawListener())
        if (bean.hasDislike()) {
            // The dislike dialog is attached to whatever activity is on top when the ad is bound.
            bean.setDislikeCallback(ActivityUtils.getTopActivity(), object : GMDislikeCallback {
                override fun onShow() {
                }

                override fun onSelected(pos: Int, errorMsg: String?) {
                    // 移除当前广告
                    removeItem(position)
                }

                override fun onCancel() {
                }

                override fun onRefuse() {
                }
            })
        }
        // Called last, so the draw listener and dislike callback are already attached when
        // rendering starts.
        bean.render()
    }

    /**
     * 显示处理真正的换脸的数据和点击事件
     */
    private fun bindImageHolder(holder: ChangeFaceImageViewHolder, bean: ChangeFaceBean?) {
        bean ?: return
        // Captured at bind time and used by the collection click; rows rebind after removeItem,
        // which refreshes it.
        val position = holder.layoutPosition
        val context = holder.itemView.context
        val binding = holder.mBinding

        // Keeps the title bar clear of the status bar.
        StatusBarMarginHelper.applyStatusBarMargin(holder.itemView.context, binding.titleLayout)

        binding.videoTitle.text = bean.title
        binding.videoShare.visibility = View.GONE
        binding.videoCollection.loadImage(if (bean.collection == 0) R.mipmap.ic_video_collection_normal else R.mipmap.ic_video_collection_checked)
        binding.itemImageView.loadImage(bean.video_image)
        // 显示数据
        val isDataInit = binding.recyclerView.adapter == null
        if (isDataInit) {
            val recyclerView = binding.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Every page shares one face adapter, so the checked face carries across pages.
            recyclerView.adapter = userFaceAdapter
            val decoration = SpacesItemDecoration(context, RecyclerView.HORIZONTAL)
            decoration.setParam(
                me.charity.core.R.color.transparent,
                me.charity.core.R.dimen.dp_16,
                me.charity.core.R.dimen.dp_16,
                me.charity.core.R.dimen.dp_16
            )
            recyclerView.addItemDecoration(decoration)
        }
        // 对于换脸按钮的单击事件
        binding.pageFinish.setOnClickListener {
            addFaceCallback?.invoke()
        }
        // 监听收藏按钮点击事件
        binding.videoCollection.setOnClickListener {
            itemClickListener?.invoke(position, bean)
        }
        // 为分享点击事件
        binding.videoShare.setOnClickListener {
            emptyClickCallback?.invoke()
        }
        // 开始换脸事件
        binding.startChangeFace.setOnClickListener {
            // 如果正在验证图片是否合规，拦截此处的换脸点击操作
            if (isVerifying) {
                ToastUtils.show("正在验证上传照片的合规性")
                return@setOnClickListener
            }
            // 如果正在制作换脸，则拦截再次点击
            if (isProcessing) {
                ToastUtils.show("正在制作，请稍后")
                return@setOnClickListener
            }
            // 如果正在移除数据，拦截任务
            if (isRemoving) {
                ToastUtils.show("正在移除图片，请稍后")
                return@setOnClickListener
            }
            // 视频换脸：单人换脸或多人换脸
            when (bean.ctype) {
                1, 2 -> {
                    // A size of 1 means only the add tile is present, so the user is asked to add
                    // a face first.
                    if (userFaceAdapter.data.size == 1) {
                        // 弹出提示信息，要求选择用户的人脸图片
                        showChoiceFaceXPopup()
                    } else {
                        // Passes the File of the checked face straight to the listener without
                        // building upload lists.
                        singleFaceSelectListener?.invoke(
                            bean,
                            userFaceAdapter.getItem(userFaceAdapter.checkedPosition).faceImage as File
                        )
                    }
                }
                3 -> { // 图片换脸：多个人脸换单个人脸或者多个人脸换多个人脸
                    if (userFaceAdapter.data.size == 1) {
                        // 弹出提示信息，要求选择用户的人脸图片
                        showChoiceFaceXPopup()
                        return@setOnClickListener
                    }
                    // 获取服务器模板图片的人脸数据
                    val serverTemplateFaces = bean.template_face_array
                    // 检测数据是否为空，如果为空，则提示用户稍后再试
                    if (serverTemplateFaces.isNullOrEmpty()) {
                        ToastUtils.show("数据异常，请稍后再试")
                        return@setOnClickListener
                    }
                    // 1个人脸换1个人脸
                    if (serverTemplateFaces.size == 1) {
                        processSingleFaceData(
                            bean,
                            userFaceAdapter.getItem(userFaceAdapter.checkedPosition).faceImage as File
                        )
                    } else { // 多个人脸换多个人脸
                        // 打开人脸选择的弹窗
                        showMultipleFaceChangeXPopup(bean)
                    }
                }
                else -> {
                    ToastUtils.show("暂不支持该类型，请检查版本更新")
                }
            }
        }
    }

    /**
     * 显示视频换脸的数据和点击事件
     */
    private fun bindVideoHolder(holder: ChangeFaceVideoViewHolder, bean: ChangeFaceBean?) {
        // Same checks and branches as bindImageHolder; this page shows a video thumbnail, and
        // playback starts in onViewAttachedToWindow.
        bean ?: return
        val position = holder.layoutPosition
        val context = holder.itemView.context
        val binding = holder.mBinding

        StatusBarMarginHelper.applyStatusBarMargin(holder.itemView.context, binding.titleLayout)

        binding.videoTitle.text = bean.title
        binding.videoShare.visibility = View.GONE
        binding.videoCollection.loadImage(if (bean.collection == 0) R.mipmap.ic_video_collection_normal else R.mipmap.ic_video_collection_checked)
        // 设置视频预览图
        binding.itemVideoView.setThumb(bean.cover)
        // 显示数据
        val isDataInit = binding.recyclerView.adapter == null
        // As in bindImageHolder, the inner list is set up only on the first bind of this view.
        if (isDataInit) {
            val recyclerView = binding.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = userFaceAdapter
            val decoration = SpacesItemDecoration(context, RecyclerView.HORIZONTAL)
            decoration.setParam(
                me.charity.core.R.color.transparent,
                me.charity.core.R.dimen.dp_16,
                me.charity.core.R.dimen.dp_16,
                me.charity.core.R.dimen.dp_16
            )
            recyclerView.addItemDecoration(decoration)
        }
        // 对于换脸按钮的单击事件
        binding.pageFinish.setOnClickListener {
            addFaceCallback?.invoke()
        }
        // 监听收藏按钮点击事件
        binding.videoCollection.setOnClickListener {
            itemClickListener?.invoke(position, bean)
        }
        // 为分享点击事件
        binding.videoShare.setOnClickListener {
            emptyClickCallback?.invoke()
        }
        // 开始换脸事件
        binding.startChangeFace.setOnClickListener {
            // 如果正在验证图片是否合规，拦截此处的换脸点击操作
            if (isVerifying) {
                ToastUtils.show("正在验证上传照片的合规性")
                return@setOnClickListener
            }
            // 如果正在制作换脸，则拦截再次点击
            if (isProcessing) {
                ToastUtils.show("正在制作，请稍后")
                return@setOnClickListener
            }
            // 如果正在移除数据，拦截任务
            if (isRemoving) {
                ToastUtils.show("正在移除图片，请稍后")
                return@setOnClickListener
            }
            // 视频换脸：单人换脸或多人换脸
            when (bean.ctype) {
                1, 2 -> {
                    if (userFaceAdapter.data.size == 1) {
                        // 弹出提示信息，要求选择用户的人脸图片
                        showChoiceFaceXPopup()
                    } else {
                        singleFaceSelectListener?.invoke(
                            bean,
                            userFaceAdapter.getItem(userFaceAdapter.checkedPosition).faceImage as File
                        )
                    }
                }
                3 -> { // 图片换脸：多个人脸换单个人脸或者多个人脸换多个人脸
                    if (userFaceAdapter.data.size == 1) {
                        // 弹出提示信息，要求选择用户的人脸图片
                        showChoiceFaceXPopup()
                        return@setOnClickListener
                    }
                    // 获取服务器模板图片的人脸数据
                    val serverTemplateFaces = bean.template_face_array
                    // 检测数据是否为空，如果为空，则提示用户稍后再试
                    if (serverTemplateFaces.isNullOrEmpty()) {
                        ToastUtils.show("数据异常，请稍后再试")
                        return@setOnClickListener
                    }
                    // 1个人脸换1个人脸
                    if (serverTemplateFaces.size == 1) {
                        processSingleFaceData(
                            bean,
                            userFaceAdapter.getItem(userFaceAdapter.checkedPosition).faceImage as File
                        )
                    } else { // 多个人脸换多个人脸
                        // 打开人脸选择的弹窗
                        showMultipleFaceChangeXPopup(bean)
                    }
                }
                else -> {
                    ToastUtils.show("暂不支持该类型，请检查版本更新")
                }
            }
        }
    }


    /**
     * 显示选择人脸的弹窗
     */
    @SingleClick
    private fun showChoiceFaceXPopup() {
        // Built on the current top activity; with destroyOnDismiss, each call creates a fresh
        // ChoiceFaceXPopup.
        XPopup.Builder(ActivityUtils.getTopActivity())
            .isDestroyOnDismiss(true)
            .asCustom(ChoiceFaceXPopup(ActivityUtils.getTopActivity()).apply {
                // The menu's boolean, which starts the camera when true, is passed on to the
                // warning popup.
                setOnMenuClickListener {
                    // 打开风险提示弹窗
                    showWarningXPopup(it)
                }
            })
            .show()
    }

    /**
     * 显示是否移除图片的弹窗
     *
     * @param position 当前要移除数据的下标索引
     */
    @SingleClick
    private fun showRemoveXPopup(position: Int) {
        XPopup.Builder(ActivityUtils.getTopActivity())
            .isDestroyOnDismiss(true)
            .asCustom(MessageXPopup(ActivityUtils.getTopActivity()).apply {
                // The listener keeps the position captured at long-press time and removes that
                // face if the user confirms.
                setOnMessageClickListener(MessageClickListener(this@ChangeFacePreviewAdapter, position))
            }).show()
    }

    /**
     * 显示风险提示的弹窗
     * @param isStartCamera 是否启动相机
     */
    @SingleClick
    private fun showWarningXPopup(isStartCamera: Boolean) {
        // Back press and outside taps are disabled, so the popup closes only through its own
        // controls; WarningConfirmCallback then fires before it is dismissed.
        XPopup.Builder(ActivityUtils.getTopActivity())
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(WarningConfirmCallback(this@ChangeFacePreviewAdapter, isStartCamera))
            .asCustom(ChangeFaceWarningXPopup(ActivityUtils.getTopActivity()))
            .show()
    }

    /**
     * Unlike the other popups this one is kept and reused rather than destroyed on dismiss; its
     * listeners are the ones held when it was first created, so listeners set later are not passed
     * to it.
     */
    @SingleClick
    private fun showMultipleFaceChangeXPopup(changeFaceBean: ChangeFaceBean) {
        if (changeFaceBean.template_face_array.isNullOrEmpty()) {
            ToastUtils.show("数据异常，请稍后再试")
            return
        }
        if (multipleFacePopup == null) {
            multipleFacePopup = MultipleFaceChangeXPopup(ActivityUtils.getTopActivity()).apply {
                // 设置回调
                setOnStartGalleryClickListener(this@ChangeFacePreviewAdapter.galleryListener)
                setStartChangePictureFaceClickListener(this@ChangeFacePreviewAdapter.startChangeListener)
            }
        }
        // 设置数据
        multipleFacePopup?.setMultipleFaceData(changeFaceBean)
        // 打开弹窗
        XPopup.Builder(ActivityUtils.getTopActivity())
            .asCustom(multipleFacePopup)
            .show()
    }

    /**
     * Returns the live backing list, not a copy; changes made through it are not followed by
     * notify calls.
     */
    fun getData(): MutableList<ChangeFaceADBean> {
        return data
    }

    /**
     * This value is also the viewType passed to onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        // item的类型由数据的dataType决定
        return data[position].dataType
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChangeFaceVideoViewHolder -> {
                val bean = data[holder.layoutPosition].changeFaceBean
                this.bindVideoHolder(holder, bean)
            }
            is ChangeFaceImageViewHolder -> {
                val bean = data[holder.layoutPosition].changeFaceBean
                this.bindImageHolder(holder, bean)
            }
            is GrawADPreviewViewHolder -> {
                val bean = data[holder.layoutPosition].drawAd
                this.bindDrawAd(holder, bean)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // -5 builds an image page and -4 a video page; every other value builds an ad holder.
        return when (viewType) {
            -5 -> ChangeFaceImageViewHolder(
                ItemChangeFaceImagePreviewBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            -4 -> ChangeFaceVideoViewHolder(
                ItemChangeFaceVideoPreviewBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            else -> GrawADPreviewViewHolder(
                ItemDrawAdPreviewBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    /**
     * 当前item加载到窗口时候，回调此方法
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ChangeFaceVideoViewHolder) {
            val binding = holder.mBinding
            // Releases any player left on a reused holder before a new VideoPlayer is attached.
            binding.itemVideoView.release()
            // A null changeFaceBean passes a null URL to setVideoUrl.
            val changeFaceBean = data[holder.layoutPosition].changeFaceBean
            // 设置视频的播放
            binding.itemVideoView.apply {
                setTXVodPlayer(VideoPlayer(context))
                // The preview video loops for as long as the page stays attached.
                isLoop = true
                setVideoUrl(changeFaceBean?.video)
            }
        }
    }

    /**
     * 当前item移除之后，回调此方法
     *
     * 用户上滑、下滑视频的时候，把之前的视频控件销毁
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ChangeFaceVideoViewHolder) {
            // Pairs with onViewAttachedToWindow, so only attached video pages hold a player.
            holder.mBinding.itemVideoView.release()
        } else if (holder is GrawADPreviewViewHolder) {
            val ad = data.getOrNull(holder.bindingAdapterPosition)?.drawAd
            // The ad's express view is released when its page scrolls off.
            ad?.expressView?.also {
                AdViewHelper.removeFromParent(it)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, super calls the two-argument onBindViewHolder for a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // A payload refresh only redraws the collection icon from the bean's collection value,
        // leaving the title, media and listeners as they are; ad holders ignore payloads.
        if (holder is ChangeFaceVideoViewHolder) {
            val bean = data[position].changeFaceBean ?: return
            holder.mBinding.videoCollection.loadImage(if (bean.collection == 0) R.mipmap.ic_video_collection_normal else R.mipmap.ic_video_collection_checked)
        } else if (holder is ChangeFaceImageViewHolder) {
            val bean = data[position].changeFaceBean ?: return
            holder.mBinding.videoCollection.loadImage(if (bean.collection == 0) R.mipmap.ic_video_collection_normal else R.mipmap.ic_video_collection_checked)
        }
    }

    /**
     * Inner so that each holder can reach the outer adapter; mBinding gives access to the inflated
     * video page views.
     */
    inner class ChangeFaceVideoViewHolder(binding: ItemChangeFaceVideoPreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var mBinding: ItemChangeFaceVideoPreviewBinding = binding
    }

    inner class ChangeFaceImageViewHolder(binding: ItemChangeFaceImagePreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var mBinding: ItemChangeFaceImagePreviewBinding = binding
    }

}
