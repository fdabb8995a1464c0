/*
 * Backs a strip of template clip slots that the user fills with local media, one slot at a time,
 * with the selected slot drawn with a focus marker. replaceSelectedClip writes a resolved path
 * into the selected slot. clearClip empties a filled slot. After either change, the selection
 * moves to whatever findEmptyClipIndex returns. selectedIndex is shared between these mutators and
 * convert, which compares it with each row's position, so every change must notify both the old
 * and the new selected rows.
 */
package com.elvivan.module.common.template.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VideoTemplateClipBean
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import javax.inject.Inject
import app.ui.loadImage
import app.core.PictureSelectorUtil
import app.core.TimeFormatter

class VideoTemplateClipAdapter @Inject constructor() : BaseQuickAdapter<VideoTemplateClipBean, BaseViewHolder>(
    R.layout.item_video_template_clip, null) {

    /**
     * Starts at the first row. A value of -1 means no slot passes the emptiness check, and
     * replaceSelectedClip then does nothing.
     */
    var selectedIndex = 0

    init {
        // Registers the delete button so that clicks on it go to the host's child-click listener.
        addChildClickViewIds(R.id.clip_del)
    }

    fun getVideoClips(): List<VideoTemplateClipBean> =
        data.filter { PictureMimeType.isHasVideo(it.mimeType) }

    fun getImageClips(): List<VideoTemplateClipBean> =
        data.filter { PictureMimeType.isHasImage(it.mimeType) }

    fun containsFilePath(filePath: String): Boolean {
        // Without this guard, a call with "" would match any slot that clearClip has emptied.
        if (StringUtils.isEmpty(filePath)) return false
        return data.any { it.filePath == filePath }
    }

    fun countFilledClips(): Int = data.count { !StringUtils.isEmpty(it.filePath) }

    /**
     * Moves the selection to index before filling, so the media lands in that slot and the
     * selection then advances as in replaceSelectedClip.
     */
    fun selectAndReplaceClip(materialDataBean: LocalMedia,index:Int) {
        selectedIndex = index
        replaceSelectedClip(materialDataBean)
    }

    /**
     * Fills the selected clip with the given media and moves the selection to the next empty clip.
     */
    fun replaceSelectedClip(materialDataBean: LocalMedia) {
        if (selectedIndex < 0) return
        getItem(selectedIndex).filePath = PictureSelectorUtil.resolveLocalPath(materialDataBean)
        // The filled row is redrawn so its image and delete button update and its focus marker
        // goes away once the selection moves.
        notifyItemChanged(selectedIndex)
        // Example: with slots 0 and 2 empty and slot 0 selected, slot 0 gets the path and the
        // selection becomes 2. With no empty slot left, the selection becomes -1.
        selectedIndex = findEmptyClipIndex()
        if (selectedIndex >= 0) {
            notifyItemChanged(selectedIndex)
        }
    }

    fun findEmptyClipIndex(): Int = data.indexOfFirst { StringUtils.isEmpty(it.filePath) }


    override fun convert(holder: BaseViewHolder, item: VideoTemplateClipBean) {
        // Focus comes from layoutPosition against selectedIndex, so a selection change shows only
        // on rows that are notified.
        holder.setVisible(R.id.item_focus, holder.layoutPosition == selectedIndex)
            .setVisible(R.id.clip_del, !StringUtils.isEmpty(item.filePath))
            .setEnabled(R.id.clip_del, !StringUtils.isEmpty(item.filePath))
            .setText(R.id.clip_time, TimeFormatter.formatSeconds(item.duration))
            .setText(R.id.clip_index, (holder.layoutPosition + 1).toString())
        holder.getView<AppCompatImageView>(R.id.material_image).loadImage(item.filePath)
    }

    fun clearClip(index: Int) {
        val bean = getItem(index)
        // Clearing a slot that already passes p1_2.g changes nothing, including the selection.
        if (!StringUtils.isEmpty(bean.filePath)) {
            // The old selection is dropped and its row redrawn first, so its focus marker goes
            // away even when the new selection lands elsewhere.
            val oldSelectedIndex = selectedIndex
            if (oldSelectedIndex >= 0) {
                selectedIndex = -1
                notifyItemChanged(oldSelectedIndex)
            }
            bean.filePath = ""
            notifyItemChanged(index)
            // This is the cleared slot itself unless an earlier slot is empty too. Example: with
            // slot 0 empty, clearing slot 1 selects 0.
            selectedIndex = findEmptyClipIndex()
            // The cleared row was already redrawn above, so it is not notified a second time.
            if (index != selectedIndex && selectedIndex >= 0) {
                notifyItemChanged(selectedIndex)
            }
        }
    }

}
