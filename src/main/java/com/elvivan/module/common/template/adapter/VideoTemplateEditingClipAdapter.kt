/*
 * Lists a template's footage clips as rows showing each clip's length, a 1-based index and a lock
 * when the clip can't be replaced. Each row's thumbnail comes from the media file found by walking
 * the NvsTimeline passed in. Selection is kept in two fields, selectedIndex and lastIndex. Callers
 * store the previous row with setLastIndex before calling setSelectedIndex, so both rows are
 * redrawn. convert calls resolveClip on every bind, and that call also writes realInPoint back
 * onto the item.
 */
package com.elvivan.module.common.template.adapter

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.CustomNvsTemplateFootageCorrespondingClipInfo
import com.elvivan.module.common.databinding.ItemVideoTemplateEditingBinding
import com.meicam.sdk.NvsClip
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoClip
import com.meicam.sdk.NvsVideoTrack
import viewbinding.getBinding
import app.ui.loadImage
import app.core.TemplateFootageHelper
import app.core.TimeFormatter

class VideoTemplateEditingClipAdapter(private var timeline: NvsTimeline) : BaseQuickAdapter<CustomNvsTemplateFootageCorrespondingClipInfo, BaseViewHolder>(
    R.layout.item_video_template_editing, null) {

    /**
     * The previously selected row. Only setLastIndex changes it, and setSelectedIndex redraws
     * whatever it holds.
     */
    private var lastIndex = -1
    private var selectedIndex = -1

    fun getLastIndex(): Int {
        return lastIndex
    }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    fun setLastIndex(lastIndex: Int) {
        this.lastIndex = lastIndex
    }

    /**
     * Redraws lastIndex and the new row but leaves lastIndex unchanged. A -1 in either field gives
     * a notify for that position.
     */
    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
        notifyItemChanged(lastIndex)
        notifyItemChanged(this.selectedIndex)
    }

    /**
     * Follows the item's track/clip path through nested timelines, summing the in-points on the way,
     * and returns the leaf video clip (one without an internal timeline).
     */
    fun resolveClip(item: CustomNvsTemplateFootageCorrespondingClipInfo): NvsVideoClip? {
        val clipIndexInTimelineList: List<Int> = item.getClipIndexInTimelineList()
        val clipTrackIndexInTimelineList: List<Int> = item.getClipTrackIndexInTimelineList()
        var temImeline: NvsTimeline? = timeline
        // The track and clip index lists are read pairwise by position, one pair for each level of
        // nesting.
        var len = clipTrackIndexInTimelineList.size
        var inPointOffset: Long = 0
        for (index in 0 until len) {
            // The stored track index is lowered by the value
            // TemplateFootageHelper.removeEmptyVideoTracks returns for the current timeline.
            // Example: stored 3 with a return of 1 reads track 2.
            val trackIndex: Int = clipTrackIndexInTimelineList.get(index) - TemplateFootageHelper.removeEmptyVideoTracks(temImeline)
            val clipIndex: Int = clipIndexInTimelineList.get(index)
            // Each level expects the previous one to have produced an internal timeline, and a
            // null here throws.
            val videoTrack: NvsVideoTrack? = temImeline!!.getVideoTrackByIndex(trackIndex)
            // A missing track or clip skips the level without descending, so the next entry is
            // read against the same timeline.
            if (videoTrack != null) {
                val clip: NvsClip? = videoTrack.getClipByIndex(clipIndex)
                if (clip != null) {
                    LogUtils.e(clip.getInPoint())
                    // In-points add up across levels. Example: an outer clip at 2000000 and a
                    // nested clip at 500000 give an offset of 2500000 before the leaf's own
                    // in-point.
                    inPointOffset += clip.getInPoint()
                    temImeline = clip.getInternalTimeline()
                }
            }
        }
        if (temImeline != null) {
            val track: NvsVideoTrack? = temImeline.getVideoTrackByIndex(
                item.trackIndex -TemplateFootageHelper.removeEmptyVideoTracks(temImeline)
            )
            if (track != null) {
                val videoClip: NvsVideoClip? = track.getClipByIndex(item.clipIndex)
                // Only a leaf counts. A clip that still has an internal timeline gives null, and
                // so does any missing track or clip.
                if (videoClip != null && videoClip.internalTimeline == null) {
                    // The sum of every level's in-point, including the leaf's own, is stored on
                    // the item as a side effect of resolving.
                    item.realInPoint = inPointOffset + videoClip.inPoint
                    return videoClip
                }
            }
        }
        return null
    }

    override fun convert(holder: BaseViewHolder, item: CustomNvsTemplateFootageCorrespondingClipInfo) {
        val binding = holder.getBinding(ItemVideoTemplateEditingBinding::bind)
        binding.clipTime.text = TimeFormatter.formatSeconds(item.outpoint - item.inpoint)
        // A replaceable row shows its length unless it is selected, when the edit button appears
        // in its place. Locked rows show neither and show the lock icon instead.
        binding.clipTime.visibility = if (selectedIndex != holder.layoutPosition && item.canReplace) View.VISIBLE else View.INVISIBLE
        binding.clipIndex.text = (holder.layoutPosition + 1).toString()
        binding.clipEdit.visibility = if (selectedIndex == holder.layoutPosition && item.canReplace) View.VISIBLE else View.INVISIBLE
        binding.itemFocus.visibility = if (selectedIndex == holder.layoutPosition) View.VISIBLE else View.INVISIBLE
        binding.clipLock.visibility = if (item.canReplace) View.INVISIBLE else View.VISIBLE
        // Resolved on every bind. A null clip passes a null path to loadImage.
        val nvsClip = resolveClip(item)
        binding.materialImage.loadImage(nvsClip?.filePath)
    }
}
