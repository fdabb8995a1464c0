/*
 * Presents a bottom sheet for swapping several faces at once: the template's face slots, taken
 * from a ChangeFaceBean, fill faceRecyclerView, and the saved face pictures fill a horizontal list
 * above it. Tapping a saved face, or calling addFaceImage, hands that picture to
 * multipleFaceAdapter.applyFaceImage, and each such change re-runs updateConfirmButton. The start
 * button is enabled only while at least one slot holds a picture. Confirming collects the slots
 * that have pictures, dismisses the sheet and reports their paths and ids to the start listener.
 * setMultipleFaceData and both listeners should be set before the first show, because onCreate
 * reads the gallery listener only once.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.StoragePaths
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.bean.MultipleChangeFaceBean
import com.elvivan.module.common.bean.UserFaceBean
import com.elvivan.module.common.databinding.XpopupMultipleFaceChangeBinding
import com.elvivan.module.common.face.adapter.UserFaceAdapter
import com.elvivan.module.common.widget.dialog.adapter.MultipleFaceAdapter
import com.lxj.xpopup.core.BottomPopupView
import java.io.File
import me.charity.core.frame.decoration.SpacesItemDecoration

/**
 * 多人换脸弹窗
 */
class MultipleFaceChangeXPopup(context: Context) : BottomPopupView(context) {

    private val userFaceAdapter by lazy { UserFaceAdapter() }
    private val multipleFaceAdapter by lazy { MultipleFaceAdapter() }

    /**
     * Stays null until onCreate binds the layout, so any view update made before then is skipped.
     */
    private var binding: XpopupMultipleFaceChangeBinding? = null

    /**
     * Working copy of the template's face slots; it is cleared and refilled on every accepted
     * setMultipleFaceData call.
     */
    private val multipleFaceBeans = mutableListOf<MultipleChangeFaceBean>()
    private var changeFaceBean: ChangeFaceBean? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_multiple_face_change
    }

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupMultipleFaceChangeBinding.bind(popupImplView)
        this.binding = binding
        binding.run {
            //关闭按钮
            xpopupClose.setOnClickListener(::onCancelClick)
            //确认选择并开始做图
            startMakePictureFace.setOnClickListener(::onConfirmClick)
            //用户头像脸框
            userAvatarRecyclerView.run {
                // Both lists scroll sideways, so the spacing decorations below are also built for
                // the horizontal direction.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                userFaceAdapter.setOnItemClickListener(::onUserFaceItemClick)
                adapter = userFaceAdapter
                addItemDecoration(
                    SpacesItemDecoration(context, RecyclerView.HORIZONTAL).apply {
                        setParam(
                            R.color.transparent,
                            me.charity.core.R.dimen.dp_12,
                            me.charity.core.R.dimen.dp_16,
                            me.charity.core.R.dimen.dp_16
                        )
                    }
                )
                // Shown whenever the user face list has no items.
                userFaceAdapter.setEmptyView(R.layout.item_multiple_user_face_empty)
            }
            //多人换脸列表
            faceRecyclerView.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                multipleFaceAdapter.run {
                    // Passes the listener's value as it is at this moment, so a listener set after
                    // the first onCreate never reaches the adapter.
                    setOnConfirmCallback(onStartGalleryClickListener)
                    // Removing a picture from a slot can leave every slot empty, so the button
                    // state is recomputed.
                    setOnImageRemovedCallback { updateConfirmButton() }
                    setOnItemClickListener(::onMultipleFaceItemClick)
                }
                adapter = multipleFaceAdapter
                addItemDecoration(
                    SpacesItemDecoration(context, RecyclerView.HORIZONTAL).apply {
                        setParam(
                            R.color.transparent,
                            me.charity.core.R.dimen.dp_45,
                            me.charity.core.R.dimen.dp_50,
                            me.charity.core.R.dimen.dp_0
                        )
                    }
                )
            }
        }
    }

    override fun onShow() {
        super.onShow()
        // Runs on every show, so pictures saved while the sheet was hidden appear the next time it
        // opens.
        loadUserFaces()
        // Slots whose picture has disappeared are cleared before the button state is computed from
        // the remaining slots.
        multipleFaceAdapter.removeMissingFaceImages()
        updateConfirmButton()
    }

    private var onStartGalleryClickListener: ((isFull: Boolean) -> Unit)? = null

    fun addFaceImage(faceFile: File) {
        // The new file goes to the front of the user face list, so it appears first, and it is
        // also applied to the slots.
        userFaceAdapter.insertFace(faceFile, 0, false)
        multipleFaceAdapter.applyFaceImage(faceFile)
        updateConfirmButton()
    }

    private fun loadUserFaces() {
        // Each file returned by StoragePaths.listPictureFiles becomes one UserFaceBean, in the
        // same order.
        userFaceAdapter.setList(
            StoragePaths.listPictureFiles().map { file ->
                UserFaceBean().also {
                    it.faceImage = file
                }
            }
        )
    }

    private fun submitSelectedFaces() {
        // Keeps slot order, so faceFiles and faceTargetIds match index for index; for example,
        // slots A(empty), B(set), C(set) give paths [B, C] and ids [B, C].
        val selected = multipleFaceAdapter.data.filter { it.faceImageFile != null }
        val faceFiles = selected.map { it.faceImageFile!!.absolutePath }
        val faceTargetIds = selected.map { it.id!! }
        // The sheet closes before the listener runs, so the listener can open other screens
        // without the sheet still covering them.
        dismiss()
        startChangePictureFaceClickListener?.invoke(
            changeFaceBean,
            faceFiles,
            faceTargetIds
        )
    }

    private fun updateConfirmButton() {
        val hasFace = multipleFaceAdapter.data.any { it.faceImageFile != null }
        binding?.let { binding ->
            binding.startMakePictureFace.isEnabled = hasFace
            // INVISIBLE keeps the hint's layout space, so the sheet does not change height when
            // the first face is applied.
            binding.startMakePictureView.visibility = if (hasFace) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        submitSelectedFaces()
    }

    private fun onMultipleFaceItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Filled slots ignore taps. Tapping the slot that is already checked opens the face choice
        // popup, and tapping any other empty slot makes that slot the checked one.
        val multipleChangeFaceBean = multipleFaceAdapter.getItem(position)
        if (multipleChangeFaceBean.faceImageFile != null) return
        if (multipleChangeFaceBean.isChecked) {
            multipleFaceAdapter.showChoiceFaceXPopup()
            return
        }
        multipleFaceAdapter.checkFace(position)
    }

    private fun onUserFaceItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The tapped saved picture goes to whatever slot the adapter applies it to, and the button
        // state is then refreshed.
        val file = userFaceAdapter.getItem(position).faceImage as File
        multipleFaceAdapter.applyFaceImage(file)
        updateConfirmButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the stored gallery listener. The copy already given to the adapter in onCreate is
        // left unchanged.
        setOnStartGalleryClickListener(null)
    }

    //执行多人换图
    private var startChangePictureFaceClickListener: ((changeFaceBean: ChangeFaceBean?, faceFiles: List<String>, faceTargetIds: List<String>) -> Unit)? =
        null

    fun setMultipleFaceData(changeFaceBean: ChangeFaceBean) {
        // A null or empty face array returns early, keeping the previous template and slots.
        if (changeFaceBean.template_face_array.isNullOrEmpty()) return
        this.changeFaceBean = changeFaceBean
        multipleFaceBeans.clear()
        multipleFaceBeans.addAll(changeFaceBean.template_face_array!!)
        // If no slot arrives checked, the first one is checked, so a three-slot template with none
        // checked starts on slot 0.
        if (multipleFaceBeans.isNotEmpty() && multipleFaceBeans.none { it.isChecked }) {
            multipleFaceBeans[0].isChecked = true
        }
        multipleFaceAdapter.setList(multipleFaceBeans)
    }

    fun setOnStartGalleryClickListener(listener: ((isFull: Boolean) -> Unit)? = null) {
        onStartGalleryClickListener = listener
    }

    fun setStartChangePictureFaceClickListener(
        listener: ((changeFaceBean: ChangeFaceBean?, faceFiles: List<String>, faceTargetIds: List<String>) -> Unit)? = null
    ) {
        startChangePictureFaceClickListener = listener
    }
}
