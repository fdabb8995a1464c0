/*
 * Shows a before/after effect preview for one photo feature and gates generating or saving the
 * result behind membership or a rewarded video. initView fills the adapter with a style list
 * chosen by functionType, moves the style named by extraParam to the front and previews position
 * 0. Tapping an item re-renders the preview and the button label. onClick either asks the
 * presenter to process imageDesPath with the checked style, downloads that style's made URL, or
 * sends non-members to the VIP center, which falls back to a popup offering a rewarded video.
 * Presenter callbacks write results into the checked adapter item, and rewarded is cleared after
 * each result or save, so one video pays for one action.
 */
package com.elvivan.module.common.home.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import aop.SingleClick
import com.hjq.toast.Toaster
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.PhotoStyleResultBean
import com.elvivan.module.common.bean.PictureMakeResultStyleBean
import com.elvivan.module.common.databinding.ActivityMultipleEffectPictureMakeResultBinding
import com.elvivan.module.common.home.adapter.PictureMakeResultAdapter
import com.elvivan.module.common.mine.activity.VIPCenterActivity
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.CountTimer.CountTimerListener
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.IAAVIPOpenRemindXPopup
import com.elvivan.module.common.widget.dialog.MakeFailedXPopup
import com.elvivan.module.common.widget.dialog.MakingXPopup
import com.elvivan.module.res.R as VideoR
import com.lxj.xpopup.core.BasePopupView
import contract.MakeResultContract
import app.core.AppPreferences
import app.core.MediaStoreHelper
import app.core.StoragePaths
import app.core.WatermarkMaker
import device.DeviceIdProvider
import javax.inject.Inject
import me.charity.core.R as CoreR
import me.charity.core.frame.decoration.SpacesItemDecoration
import com.lxj.xpopup.XPopup
import app.popup2.EmptyPopupListener
import app.photo.ImageEffectPresenter
import app.ui.getDrawable
import app.ui.loadImage

/**
 * Routed screen that acts as the MakeResultContract view for ImageEffectPresenter; the presenter
 * calls back into onMakingStart, onImageGenerated, onPhotoStyleResult, saveResult and the failure
 * popups.
 */
@Route(path = "/home/MultipleEffectPictureMakeResultActivity")
@AndroidEntryPoint
class MultipleEffectPictureMakeResultActivity :
    Hilt_MultipleEffectPictureMakeResultActivity<ActivityMultipleEffectPictureMakeResultBinding, MakeResultContract.View, ImageEffectPresenter>(),
    MakeResultContract.View {

    /**
     * Injected adapter that owns the style items, the checked position and the locked flags; every
     * preview, label and processing decision reads the item at its checked position.
     */
    @Inject
    lateinit var mPictureMakeResultAdapter: PictureMakeResultAdapter

    /**
     * Style key matched against pictureStyle in the list builders; when it matches, that style is
     * moved to the front, unlocked, checked and given imageUrl as its made result.
     */
    @JvmField
    @Autowired(name = "extraParam")
    var extraParam: String = ""

    /**
     * Source image path passed to every presenter processing call.
     */
    @JvmField
    @Autowired(name = "imageDesPath")
    var imageDesPath: String = ""

    /**
     * Already-made result URL for the style named by extraParam; it is attached only when
     * extraParam matches a style.
     */
    @JvmField
    @Autowired(name = "imageUrl")
    var imageUrl: String = ""

    /**
     * Selects both the style list in initView and the presenter method in startProcessing; the two
     * when blocks use the same codes (8, 7, 2, 6), and any other value leaves the list empty.
     */
    @JvmField
    @Autowired(name = "functionType")
    var functionType = 0

    @Autowired(name = "title")
    @JvmField
    var title: String = ""

    /**
     * Assigned only in initView when addWatermark2 holds; saveResult reads it only under the same
     * flag, so the two must stay behind one condition.
     */
    private lateinit var watermarkDesPath: String

    /**
     * Sent to the VIP center as its orderFrom extra.
     */
    @JvmField
    @Autowired(name = "photoEffectType")
    var mPhotoEffectType = ""

    /**
     * Created once by showMakingPopup and reused for every make; both result callbacks and the
     * failure popup dismiss it.
     */
    private var makingPopup: MakingXPopup? = null
    /**
     * Set from the reward verification; a true value lets a non-member's next click generate or
     * download, and it is cleared after each result or successful save.
     */
    private var rewarded = false
    /**
     * Created once and kept so repeat calls only update useOrSaveFree and avoid showing a second
     * copy.
     */
    private var vipRemindPopup: IAAVIPOpenRemindXPopup? = null

    /**
     * Snapshot of the checked item taken at each click; startProcessing and startDownloadPhoto
     * read it, including when they run later from the reward-close callback.
     */
    private var selectedStyle: PictureMakeResultStyleBean? = null
    /**
     * Records what a reward should do: true unlocks the checked style and processes it, false
     * downloads its result; it also picks the wording of the "watch the full video" toast.
     */
    private var useOrSaveFree = true

    /**
     * Built lazily on the first showRewardVideo call, with the user id and device id attached
     * before any load.
     */
    private val rewardAdManager: GMRewardADManager by lazy {
        GMRewardADManager(this).apply {
            setUserInfo(AppPreferences.getUserId2(), DeviceIdProvider.getDeviceId())
            setLoadCallback(object : GMRewardedAdLoadCallback {
                // Loading stays visible until caching finishes, so nothing happens here.
                override fun onRewardVideoAdLoad() {
                    // 视频加载成功
                }

                // The ad is shown only once it is cached; hiding the loading dialog first leaves
                // showRewardAd's listener to manage the rest.
                override fun onRewardVideoCached() {
                    // 视频缓存成功
                    hideLoading()
                    showRewardAd()
                }

                // Load failure logs the error, clears the loading dialog and shows a retry toast;
                // rewarded is left unchanged.
                override fun onRewardVideoLoadFail(adError: AdError) {
                    LogUtils.e(adError.toString())
                    hideLoading()
                    Toaster.show("视频加载失败，请稍后重试！")
                }
            })
        }
    }

    /**
     * Sets the secure window flag before any content is drawn, then applies the injected title and
     * builds the list and preview.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag blocks screenshots and screen recording unless either of the two recording
        // preferences allows them.
        if (!AppPreferences.isAllowRecording2() && !AppPreferences.isKolAllowRecording2()) {
            // 没有录屏权限则不允许录屏
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        setTitle(title)
        initView()
    }

    /**
     * Same handling as onImageGenerated, taking the URL from the result bean.
     */
    override fun onPhotoStyleResult(photoStyleResultBean: PhotoStyleResultBean) {
        rewarded = false
        // 延迟3秒后关闭制作弹窗并展示结果
        Handler(Looper.getMainLooper()).postDelayed({
            // Waits 3000 ms, then closes the making popup, stores the URL on the checked item and
            // refreshes its preview and label.
            makingPopup?.dismiss()
            // The checked position is read when the delayed block runs, not when the result
            // arrives.
            mPictureMakeResultAdapter.getItem(mPictureMakeResultAdapter.getCheckedPosition()).makeImageUrl =
                photoStyleResultBean.resultUrl
            switchPreviewImage(mPictureMakeResultAdapter.getCheckedPosition())
        }, 3000)
    }

    /**
     * Wires click handling, lays out the horizontal style strip, fills the list, loads the
     * watermark if enabled and renders position 0.
     */
    private fun initView() {
        // Routes the save button to this activity's onClick.
        setClickListeners(binding.saveImage)
        // Selecting an item only changes the check and preview; nothing is processed until the
        // button is pressed.
        mPictureMakeResultAdapter.setOnItemClickListener { _, _, position ->
            mPictureMakeResultAdapter.selectItem(position)
            switchPreviewImage(position)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MultipleEffectPictureMakeResultActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = mPictureMakeResultAdapter
            // Transparent 5dp gaps between items, with 10dp skipped at the start and end of the
            // strip.
            val decoration = SpacesItemDecoration(this@MultipleEffectPictureMakeResultActivity, 0)
            decoration.setParam(
                color = R.color.transparent,
                width = CoreR.dimen.dp_5,
                startSkip = CoreR.dimen.dp_10,
                endSkip = CoreR.dimen.dp_10
            )
            addItemDecoration(decoration)
        }

        // 根据功能类型加载对应的特效列表
        when (functionType) {
            // Each builder returns its list with the extraParam style first, so position 0 is
            // always the preselected item when a match exists.
            8 -> mPictureMakeResultAdapter.setList(createCartoonStyles())
            7 -> mPictureMakeResultAdapter.setList(createYixingStyles())
            2 -> mPictureMakeResultAdapter.setList(createKatongStyles())
            6 -> mPictureMakeResultAdapter.setList(createShiguangStyles())
        }

        // Copies the raw watermark image to a file once; that path is shown as an overlay and
        // later merged into saved images.
        if (AppPreferences.addWatermark2) {
            watermarkDesPath = StoragePaths.copyRawResource(VideoR.raw.video_watermark, "video_watermark.png")
            binding.imageWatermark.loadImage(watermarkDesPath)
        }
        // Renders position 0; an empty list for an unlisted functionType gives no item at position
        // 0 here.
        switchPreviewImage(0)
    }

    /**
     * Builds five styles with the first one free and checked and the rest locked for non-members.
     * With extraParam "2", index 3 matches: "4" becomes unchecked and member-locked, "2" is
     * unlocked, checked and given imageUrl, then moved to the front, giving the order 2, 4, 0, 1,
     * 5.
     */
    private fun createKatongStyles(): List<PictureMakeResultStyleBean> {
        val mPictureStyles = ArrayList<PictureMakeResultStyleBean>()
        mPictureStyles.add(
            PictureMakeResultStyleBean(
                previewImageBefore = R.mipmap.katong2_zhuanhuanqian,
                previewImageAfter = R.mipmap.katong2_4,
                pictureStyle = "4",
                previewImage = R.mipmap.katong_4,
                isLocked = false,
                checked = true
            )
        )
        mPictureStyles.add(
            PictureMakeResultStyleBean(
                previewImageBefore = R.mipmap.katong2_zhuanhuanqian,
                previewImageAfter = R.mipmap.katong2_0,
                pictureStyle = "0",
                previewImage = R.mipmap.katong_0,
                isLocked = !AppPreferences.isAnyMember
            )
        )
        mPictureStyles.add(
            PictureMakeResultStyleBean(
                previewImageBefore = R.mipmap.katong2_zhuanhuanqian,
                previewImageAfter = R.mipmap.katong2_1,
                pictureStyle = "1",
                previewImage = R.mipmap.katong_1,
                isLocked = !AppPreferences.isAnyMember
            )
        )
        mPictureStyles.add(
            PictureMakeResultStyleBean(
                previewImageBefore = R.mipmap.katong2_zhuanhuanqian,
                previewImageAfter = R.mipmap.katong2_2,
                pictureStyle = "2",
                previewImage = R.mipmap.katong_2,
                isLocked = !AppPreferences.isAnyMember
            )
        )
        mPictureStyles.add(
            PictureMakeResultStyleBean(
                previewImageBefore = R.mipmap.katong2_zhuanhuanqian,
                previewImageAfter = R.mipmap.katong2_5,
                pictureStyle = "5",
                previewImage = R.mipmap.katong_5,
                isLocked = !AppPreferences.isAnyMember
            )
        )

        // 找到 extraParam 相匹配的 pictureStyle 的索引
        val index = mPictureStyles.indexOfFirst { it.pictureStyle == extraParam }

        // With no match, index is -1 and the list keeps its default order with the first style
        // checked and without a made URL.
        if (index != -1) {
            // 重置原第一个的 locked 和 checked 状态
            mPictureStyles[0].apply {
                // The old first item loses its free status, so only the preselected style stays
                // unlocked for non-members.
                isLocked = !AppPreferences.isAnyMember
                isChecked = false
            }
            // 设置当前选择的 locked 和 checked 状态，并将 makeImageUrl 设置为 imageUrl
            mPictureStyles[index].apply {
                // Unlocking the matched style and giving it imageUrl makes its preview show the
                // made result and its button read "保存".
                isLocked = false
                isChecked = true
                makeImageUrl = imageUrl
            }

            // 取出当前索引的元素，并将其放到列表的第一个位置
            val selectedStyle = mPictureStyles.removeAt(index)
            // Moving the style to position 0 keeps it in line with switchPreviewImage(0) in
            // initView.
            mPictureStyles.add(0, selectedStyle)
        }
        // Returns the list with exactly one item checked, in either branch.
        return mPictureStyles
    }

    /**
     * Builds two styles whose before and after images swap, then applies the same extraParam
     * reorder as createKatongStyles; with extraParam "0" the order becomes 0, 1 and style 1 is
     * locked for non-members.
     */
    private fun createYixingStyles(): List<PictureMakeResultStyleBean> {
        val mPictureStyles = ArrayList<PictureMakeResultStyleBean>()
        mPictureStyles.add(
            PictureMakeResultStyleBean(
                previewImageBefore = R.mipmap.yixing3_zhuanhuanhou,
                previewImageAfter = R.mipmap.yixing3_yuantu,
                pictureStyle = "1",
                previewImage = R.mipmap.nvbiannan,
                isLocked = false,
                checked = true
            )
        )
        mPictureStyles.add(
            PictureMakeResultStyleBean(
                previewImageBefore = R.mipmap.yixing3_yuantu,
                previewImageAfter = R.mipmap.yixing3_zhuanhuanhou,
                pictureStyle = "0",
                previewImage = R.mipmap.nanbiannv,
                isLocked = !AppPreferences.isAnyMember
            )
        )

        // 找到 extraParam 相匹配的 pictureStyle 的索引
        val index = mPictureStyles.indexOfFirst { it.pictureStyle == extraParam }

        if (index != -1) {
            // 重置原第一个的 locked 和 checked 状态
            mPictureStyles[0].apply {
                isLocked = !AppPreferences.isAnyMember
                isChecked = false
            }
            // 设置当前选择的 locked 和 checked 状态，并将 makeImageUrl 设置为 imageUrl
            mPictureStyles[index].apply {
                isLocked = false
                isChecked = true
                makeImageUrl = imageUrl
            }

            // 取出当前索引的元素，并将其放到列表的第一个位置
            val selectedStyle = mPictureStyles.removeAt(index)
            mPictureStyles.add(0, selectedStyle)
        }
        return mPictureStyles
    }

    /**
     * Builds nine styles keyed by words rather than numbers, then applies the same extraParam
     * reorder; a key with different case or spacing finds no match and leaves the default order.
     */
    private fun createCartoonStyles(): List<PictureMakeResultStyleBean> {
        val mPictureStyles = ArrayList<PictureMakeResultStyleBean>()
        mPictureStyles.add(
            PictureMakeResultStyleBean(
                previewImageBefore = R.mipmap.fenggehua2_yuantu,
                previewImageAfter = R.mipmap.fenggehua2_katonghua,
                pictureStyle = "cartoon",
                previewImage = R.mipmap.katonghua,
                isLocked = false,
                checked = true
            )
        )
        mPictureStyles.add(
            PictureMakeResultStyleBean(
                previewImageBefore = R.mipmap.fenggehua2_yuantu,
                previewImageAfter = R.mipmap.fenggehua2_qianbihua,
                pictureStyle = "pencil",
                previewImage = R.mipmap.qianbihua,
                isLocked = !AppPreferences.isAnyMember
            )
        )
        mPictureStyles.add(
            PictureMakeResultStyleBean(
                previewImageBefore = R.mipmap.fenggehua2_yuantu,
                previewImageAfter = R.mipmap.fenggehua2_caiseqianbihua,
                pictureStyle = "color_pencil",
                previewImage = R.mipmap.caiseqianbihua,
                isLocked = !AppPreferences.isAnyMember
            )
        )
        mPictureStyles.add(
            PictureMakeResultStyleBean(
                previewImageBefore = R.mipmap.fenggehua2_yuantu,
                previewImageAfter = R.mipmap.fenggehua2_caisetangkuai,
                pictureStyle = "warm",
                previewImage = R.mipmap.caisetangkuaiyouhua,
                isLocked = !AppPreferences.isAnyMember
            )
        )
        mPictureStyles.add(
            PictureMakeResultStyleBean(
                previewImageBefore = R.mipmap.fenggehua2_yuantu,
                previewImageAfter = R.mipmap.fenggehua2_chonglangliyouhua,
                pictureStyle = "wave",
                previewImage = R.mipmap.chongliangliyouhua,
                isLocked = !AppPreferences.isAnyMember
            )
        )
        mPictureStyles.add(
            PictureMakeResultStyleBean(
                previewImageBefore = R.mipmap.fenggehua2_yuantu,
                previewImageAfter = R.mipmap.fenggehua2_xunyicao,
                pictureStyle = "lavender",
                previewImage = R.mipmap.xunyicaoyouhua,
                isLocked = !AppPreferences.isAnyMember
            )
        )
        mPictureStyles.add(
            PictureMakeResultStyleBean(
                previewImageBefore = R.mipmap.fenggehua2_yuantu,
                previewImageAfter = R.mipmap.fenggehua2_qiyiyouhua,
                pictureStyle = "mononoke",
                previewImage = R.mipmap.qiyiyouhua,
                isLocked = !AppPreferences.isAnyMember
            )
        )
        mPictureStyles.add(
            PictureMakeResultStyleBean(
                previewImageBefore = R.mipmap.fenggehua2_yuantu,
                previewImageAfter = R.mipmap.fenggehua2_nahanyouhua,
                pictureStyle = "scream",
                previewImage = R.mipmap.nahanyouhua,
                isLocked = !AppPreferences.isAnyMember
            )
        )
        mPictureStyles.add(
            PictureMakeResultStyleBean(
                previewImageBefore = R.mipmap.fenggehua2_yuantu,
                previewImageAfter = R.mipmap.fenggehua2_geteyouhua,
                pictureStyle = "gothic",
                previewImage = R.mipmap.geteyouhua,
                isLocked = !AppPreferences.isAnyMember
            )
        )

        // 找到 extraParam 相匹配的 pictureStyle 的索引
        val index = mPictureStyles.indexOfFirst { it.pictureStyle == extraParam }

        if (index != -1) {
            // 重置原第一个的 locked 和 checked 状态
            mPictureStyles[0].apply {
                isLocked = !AppPreferences.isAnyMember
                isChecked = false
            }
            // 设置当前选择的 locked 和 checked 状态，并将 makeImageUrl 设置为 imageUrl
            mPictureStyles[index].apply {
                isLocked = false
                isChecked = true
                makeImageUrl = imageUrl
            }

            // 取出当前索引的元素，并将其放到列表的第一个位置
            val selectedStyle = mPictureStyles.removeAt(index)
            mPictureStyles.add(0, selectedStyle)
        }
        return mPictureStyles
    }

    /**
     * Builds eight styles keyed "10" to "80", then applies the same extraParam reorder; for
     * example, "50" moves from index 4 to the front.
     */
    private fun createShiguangStyles(): List<PictureMakeResultStyleBean> {
        val mPictureStyles = ArrayList<PictureMakeResultStyleBean>()
        mPictureStyles.add(
            PictureMakeResultStyleBean(
                previewImageBefore = R.mipmap.shiguang3_yuantu,
                previewImageAfter = R.mipmap.shiguang3_10,
                pictureStyle = "10",
                previewImage = R.mipmap.shiguang_10,
                isLocked = false,
                checked = true
            )
        )
        mPictureStyles.add(
            PictureMakeResultStyleBean(
                previewImageBefore = R.mipmap.shiguang3_yuantu,
                previewImageAfter = R.mipmap.shiguang3_20,
                pictureStyle = "20",
                previewImage = R.mipmap.shiguang_20,
                isLocked = !AppPreferences.isAnyMember
            )
        )
        mPictureStyles.add(
            PictureMakeResultStyleBean(
                previewImageBefore = R.mipmap.shiguang3_yuantu,
                previewImageAfter = R.mipmap.shiguang3_30,
                pictureStyle = "30",
                previewImage = R.mipmap.shiguang_30,
                isLocked = !AppPreferences.isAnyMember
            )
        )
        mPictureStyles.add(
            PictureMakeResultStyleBean(
                previewImageBefore = R.mipmap.shiguang3_yuantu,
                previewImageAfter = R.mipmap.shiguang3_40,
                pictureStyle = "40",
                previewImage = R.mipmap.shiguang_40,
                isLocked = !AppPreferences.isAnyMember
            )
        )
        mPictureStyles.add(
            PictureMakeResultStyleBean(
                previewImageBefore = R.mipmap.shiguang3_yuantu,
                previewImageAfter = R.mipmap.shiguang3_50,
                pictureStyle = "50",
                previewImage = R.mipmap.shiguang_50,
                isLocked = !AppPreferences.isAnyMember
            )
        )
        mPictureStyles.add(
            PictureMakeResultStyleBean(
                previewImageBefore = R.mipmap.shiguang3_yuantu,
                previewImageAfter = R.mipmap.shiguang3_60,
                pictureStyle = "60",
                previewImage = R.mipmap.shiguang_60,
                isLocked = !AppPreferences.isAnyMember
            )
        )
        mPictureStyles.add(
            PictureMakeResultStyleBean(
                previewImageBefore = R.mipmap.shiguang3_yuantu,
                previewImageAfter = R.mipmap.shiguang3_70,
                pictureStyle = "70",
                previewImage = R.mipmap.shiguang_70,
                isLocked = !AppPreferences.isAnyMember
            )
        )
        mPictureStyles.add(
            PictureMakeResultStyleBean(
                previewImageBefore = R.mipmap.shiguang3_yuantu,
                previewImageAfter = R.mipmap.shiguang3_80,
                pictureStyle = "80",
                previewImage = R.mipmap.shiguang_80,
                isLocked = !AppPreferences.isAnyMember
            )
        )

        // 找到 extraParam 相匹配的 pictureStyle 的索引
        val index = mPictureStyles.indexOfFirst { it.pictureStyle == extraParam }

        if (index != -1) {
            // 重置原第一个的 locked 和 checked 状态
            mPictureStyles[0].apply {
                isLocked = !AppPreferences.isAnyMember
                isChecked = false
            }
            // 设置当前选择的 locked 和 checked 状态，并将 makeImageUrl 设置为 imageUrl
            mPictureStyles[index].apply {
                isLocked = false
                isChecked = true
                makeImageUrl = imageUrl
            }

            // 取出当前索引的元素，并将其放到列表的第一个位置
            val selectedStyle = mPictureStyles.removeAt(index)
            mPictureStyles.add(0, selectedStyle)
        }
        return mPictureStyles
    }

    /**
     * Resets rewarded so the next non-member click needs a new reward, then after 3000 ms closes
     * the making popup and attaches the URL to the checked item.
     */
    override fun onImageGenerated(imageUrl: String) {
        rewarded = false
        // 延迟3秒后关闭制作弹窗并展示结果
        Handler(Looper.getMainLooper()).postDelayed({
            makingPopup?.dismiss()
            mPictureMakeResultAdapter.getItem(mPictureMakeResultAdapter.getCheckedPosition()).makeImageUrl =
                imageUrl
            switchPreviewImage(mPictureMakeResultAdapter.getCheckedPosition())
        }, 3000)
    }

    /**
     * Called with the downloaded file; success clears rewarded and starts the export popup, and a
     * false return from either save path shows nothing.
     */
    override fun saveResult(path: String?, name: String?) {
        if (FileUtils.isFileExists(path)) {
            // With watermarking on, the image and the watermark file are merged into a bitmap and
            // saved under the given name; otherwise the file is inserted as it is.
            if (AppPreferences.addWatermark2) {
                val watermarkBitmap = WatermarkMaker.addWatermark(path!!, watermarkDesPath)
                val result = MediaStoreHelper.saveBitmapToGallery(this, watermarkBitmap, name!!)
                if (result) {
                    rewarded = false
                    showExportingXPopup()
                }
            } else {
                val result = MediaStoreHelper.insertImageFile(this, path)
                if (result) {
                    rewarded = false
                    showExportingXPopup()
                }
            }
        } else {
            // Shown only when the path check fails.
            Toaster.show("保存失败")
        }
    }

    /**
     * The presenter calls this before processing, so the making popup covers the wait until a
     * result or failure callback.
     */
    override fun onMakingStart() {
        showMakingPopup()
    }

    /**
     * false selects the save-failure state of the shared failure popup.
     */
    override fun showSaveFailedPopup() {
        showMakeFailedPopupState(false)
    }

    /**
     * true selects the make-failure state.
     */
    override fun showMakeFailedPopup() {
        showMakeFailedPopupState(true)
    }

    /**
     * Reuses one MakingXPopup instance and shows it as a modal, so back and outside taps cannot
     * close it while processing runs.
     */
    private fun showMakingPopup() {
        if (makingPopup == null) {
            makingPopup = MakingXPopup(this)
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : EmptyPopupListener() {
                override fun onDismiss(popupView: BasePopupView) {
                    // Each dismissal loads an ad into the same popup instance.
                    makingPopup!!.loadAd(this@MultipleEffectPictureMakeResultActivity)
                }
            })
            .asCustom(makingPopup)
            .show()
    }

    /**
     * Re-renders the preview, then sets the label: "保存" only when the item is unlocked and already
     * has a made URL, otherwise "解锁特效".
     */
    @SingleClick
    fun switchPreviewImage(position: Int) {
        renderPreviewImage(position)
        binding.saveImage.text = if (mPictureMakeResultAdapter.getItem(position).isLocked.not()) {
            if (mPictureMakeResultAdapter.getItem(position).makeImageUrl.isNullOrEmpty()) "解锁特效" else "保存"
        } else {
            "解锁特效"
        }
    }

    /**
     * Without a made URL, the after image goes on the left and the before image on the right of
     * the two-sided view, which then animates; with a URL, the made image is loaded into the plain
     * preview group instead.
     */
    private fun renderPreviewImage(position: Int) {
        if (mPictureMakeResultAdapter.getItem(position).makeImageUrl.isNullOrEmpty()) {
            // The !! assumes every previewImageBefore and previewImageAfter resource resolves to a
            // drawable.
            binding.doubleSidedImageView.setDrawableLeft(
                binding.doubleSidedImageView.getDrawable(mPictureMakeResultAdapter.getItem(position).previewImageAfter)!!
            )
            binding.doubleSidedImageView.setDrawableRight(
                binding.doubleSidedImageView.getDrawable(mPictureMakeResultAdapter.getItem(position).previewImageBefore)!!
            )
            binding.doubleSidedImageView.visibility = View.VISIBLE
            binding.previewGroup.visibility = View.GONE
            binding.doubleSidedImageView.startAnimationToFull()
        } else {
            // Only one of the two preview views is visible at a time.
            binding.previewImage.loadImage(mPictureMakeResultAdapter.getItem(position).makeImageUrl)
            binding.previewGroup.visibility = View.VISIBLE
            binding.doubleSidedImageView.visibility = View.GONE
        }
    }

    /**
     * Dismisses the making popup first, so the failure popup never sits behind it; a new popup is
     * built each time and destroyed on dismiss.
     */
    private fun showMakeFailedPopupState(isMakeFailed: Boolean) {
        makingPopup?.dismiss()
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(MakeFailedXPopup(this).apply {
                setMakeFailedState(isMakeFailed)
            })
            .show()
    }

    /**
     * Shows a modal export popup with an ad loaded when it is created, then runs a progress timer
     * once it is shown.
     */
    fun showExportingXPopup() {
        val exportPopup = ExportWaitingXPopup(this)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : EmptyPopupListener() {
                override fun onCreated(popupView: BasePopupView) {
                    exportPopup.loadFeedAd(this@MultipleEffectPictureMakeResultActivity)
                }

                override fun onShow(popupView: BasePopupView) {
                    // 每100毫秒刷新一次导出进度，5秒后完成
                    val timer = CountTimer(this@MultipleEffectPictureMakeResultActivity, 100L)
                    timer.setListener(object : CountTimerListener {
                        override fun onTick(millis: Long) {
                            // Past 5000 ms the timer is cancelled, progress is pinned at 100, the
                            // popup is dismissed and a "saved to gallery" toast is shown.
                            if (millis <= 5000L) {
                                exportPopup.setProgress((millis / 100 * 2).toInt())
                            } else {
                                timer.cancel()
                                exportPopup.setProgress(100)
                                exportPopup.dismiss()
                                Toaster.show("已保存到系统相册")
                            }
                        }
                    })
                    timer.start()
                }
            })
            .asCustom(exportPopup)
            .show()
    }

    /**
     * Offers the VIP center or a rewarded video; the listener is set only on first creation.
     */
    private fun showVipRemindPopup() {
        if (vipRemindPopup == null) {
            vipRemindPopup = IAAVIPOpenRemindXPopup(this)
            vipRemindPopup!!.setOnVIPRemindClickListener(object :
                IAAVIPOpenRemindXPopup.VipRemindListener {
                override fun onCenterClick(): Boolean {
                    startVIPCenterActivity()
                    return false
                }

                override fun onWatchAdClick(): Boolean {
                    showRewardVideo()
                    return false
                }
            })
        }
        // Refreshed on every call, so the popup's text matches the current unlock-or-save intent
        // even when the instance is reused.
        vipRemindPopup!!.setUseOrSaveFree(useOrSaveFree)
        // Stops a second show while the popup is already on screen.
        if (vipRemindPopup!!.isShow) {
            return
        }
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(vipRemindPopup)
            .show()
    }

    /**
     * Shows loading, then loads the ad; display happens later from onRewardVideoCached.
     */
    private fun showRewardVideo() {
        showLoading("正在加载")
        rewardAdManager.loadAd("YOUR_REWARD_AD_UNIT_ID")
    }

    private fun showRewardAd() {
        // If the ad is missing or not ready, nothing is shown.
        if (rewardAdManager.rewardAd != null && rewardAdManager.rewardAd!!.isReady()) {
            rewardAdManager.rewardAd!!.setRewardAdListener(object : GMRewardedAdListener {
                override fun onRewardedAdShow() {
                    hideLoading()
                }

                override fun onRewardClick() {
                }

                // Only the verification result sets rewarded; closing or skipping the video does
                // not.
                override fun onRewardVerify(rewardItem: RewardItem) {
                    rewarded = rewardItem.rewardVerify()
                }

                override fun onSkippedVideo() {
                }

                override fun onRewardedAdShowFail(adError: AdError) {
                    hideLoading()
                    Toaster.show("视频加载失败，请稍后重试！")
                }

                // Acts when the video closes: without a verified reward it shows a toast worded by
                // useOrSaveFree; with one it closes the VIP popup and either unlocks and processes
                // the checked style or downloads its result.
                override fun onRewardedAdClosed() {
                    if (!rewarded) {
                        Toaster.show("亲~完整观看视频才能${if (useOrSaveFree) "解锁特效" else "保存"}哦！")
                    } else {
                        vipRemindPopup?.dismiss()
                        if (useOrSaveFree) {
                            // Unlocks only the checked item, so other locked styles still need
                            // their own reward or membership.
                            mPictureMakeResultAdapter.unlockItem(mPictureMakeResultAdapter.getCheckedPosition())
                            // 重新处理
                            startProcessing()
                        } else {
                            // 下载
                            startDownloadPhoto()
                        }
                    }
                }

                override fun onVideoComplete() {

                }

                override fun onVideoError() {
                    hideLoading()
                    Toaster.show("视频加载失败，请稍后重试！")
                }
            })
            rewardAdManager.rewardAd!!.showRewardAd(this)
        }
    }

    /**
     * Starts processing of imageDesPath with the style key from the last click; an unlisted
     * functionType does nothing.
     */
    private fun startProcessing() {
        // 根据功能类型调用对应的特效处理
        when(functionType) {
            7 -> {
                presenter.changeSex(imageDesPath, selectedStyle?.pictureStyle)
            }
            2 -> {
                presenter.changeStyle(imageDesPath, selectedStyle?.pictureStyle)
            }
            6 -> {
                presenter.changeAge(imageDesPath, selectedStyle?.pictureStyle)
            }
            8 -> {
                presenter.cartoon(imageDesPath, selectedStyle?.pictureStyle)
            }
        }
    }

    /**
     * Downloads the made URL of the style snapshotted at the last click; the presenter answers
     * through saveResult.
     */
    private fun startDownloadPhoto() {
        presenter.downloadImage(selectedStyle?.makeImageUrl)
    }

    /**
     * Opens the VIP center with the order source; RESULT_OK unlocks every item, and any other
     * result reopens the reward offer.
     */
    private fun startVIPCenterActivity() {
        startActivityLauncher.launch(
            VIPCenterActivity::class.java,
            bundleOf("orderFrom" to mPhotoEffectType, "isCustomAnim" to true)
        ) { resultCode, _ ->
            when (resultCode) {
                RESULT_OK -> {
                    vipRemindPopup?.dismiss()
                    mPictureMakeResultAdapter.unlockAll()
                }

                else -> showVipRemindPopup()
            }
        }
        // Applies the slide-up entry animation right after the launch.
        overridePendingTransition(R.anim.activity_anim_up_in, R.anim.activity_anim_silent)
    }

    /**
     * Snapshots the checked style, then either processes it (no made URL yet) or downloads it (URL
     * present).
     */
    @SingleClick
    override fun onClick(v: View) {
        selectedStyle = mPictureMakeResultAdapter.getCheckedItem()
        // Members and non-members holding an unspent reward take the same branch.
        if (AppPreferences.isAnyMember) {
            // 开通了会员，会员用户直接处理
            // 判断原图替换地址是否为空，如果为空，走图片生成，如果不为空，走下载
            if (selectedStyle!!.makeImageUrl.isNullOrEmpty()) {
                startProcessing()
            } else {
                startDownloadPhoto()
            }
        } else {
            if (rewarded) {
                // 判断原图替换地址是否为空，如果为空，走图片生成，如果不为空，走下载
                if (selectedStyle!!.makeImageUrl.isNullOrEmpty()) {
                    startProcessing()
                } else {
                    startDownloadPhoto()
                }
            } else {
                // 记录当前是解锁特效还是保存，并跳转会员中心
                useOrSaveFree = selectedStyle!!.isLocked || selectedStyle!!.makeImageUrl.isNullOrEmpty()
                // Before leaving, useOrSaveFree records whether the style still needs processing,
                // so a later reward unlocks and processes it or saves it.
                startVIPCenterActivity()
            }
        }
    }
}
