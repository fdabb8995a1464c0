/*
 * Flattens a template package's footage descriptors into a list of supported leaf descriptors, and
 * trims empty video tracks from the front of a timeline. getTemplateFootageDescs wraps each
 * top-level descriptor and hands it to addFootageDesc. addFootageDesc recurses into clip footages
 * and passes down the track and clip indexes taken from the parent. removedTrackCounts is shared
 * state keyed by timeline, and clearCache empties it.
 */
package app.core

import com.elvivan.module.common.bean.CustomNvsTemplateFootageDesc
import com.meicam.sdk.NvsAssetPackageManager.NvsTemplateFootageDesc
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline

object TemplateFootageHelper {

    /**
     * An entry means that timeline was already trimmed, so later calls return the stored count
     * without touching the timeline.
     */
    @JvmField
    var removedTrackCounts: MutableMap<NvsTimeline, Int> = mutableMapOf()

    fun clearCache() {
        removedTrackCounts.clear()
    }

    fun isSupportedType(nvsTemplateFootageDesc: NvsTemplateFootageDesc): Boolean {
        // Type 3 descriptors are excluded at every point where this check is used.
        return nvsTemplateFootageDesc.type != 3
    }

    fun removeEmptyVideoTracks(nvsTimeline: NvsTimeline?): Int {
        var index = 0
        // A null timeline returns 0 and is not cached.
        val timeline = nvsTimeline ?: return index
        val cacheValue = removedTrackCounts[timeline]
        if (cacheValue != null) {
            return cacheValue
        }
        var videoTrackCount = timeline.videoTrackCount()
        // Only index 0 is inspected, and the loop stops at the first track with clips. Tracks
        // [empty, empty, clips, empty] therefore lose two, 2 is returned, and the last empty track
        // stays.
        while (videoTrackCount > 0) {
            val videoTrack = timeline.getVideoTrackByIndex(0)
            val clipCount = videoTrack.clipCount
            if (clipCount <= 0) {
                timeline.removeVideoTrack(0)
                index++
            } else break
            videoTrackCount--
        }
        removedTrackCounts[timeline] = index
        return index
    }


    fun addFootageDesc(
        nvsTemplateFootageDescList: MutableList<CustomNvsTemplateFootageDesc>,
        nvsTemplateFootageDesc: CustomNvsTemplateFootageDesc,
    ) {
        val timelineClipFootages = nvsTemplateFootageDesc.timelineClipFootages
        // A descriptor without clip footages is a leaf and is kept only if its type is supported.
        if (timelineClipFootages == null || timelineClipFootages.size == 0) {
            if (isSupportedType(nvsTemplateFootageDesc)) {
                nvsTemplateFootageDescList.add(nvsTemplateFootageDesc)
            }
        } else {
            // Requires at least one entry in correspondingClipInfos, since index 0 is read. The
            // first entry's track and clip index are recorded on the parent.
            nvsTemplateFootageDesc.addClipTrackIndexInTimeline(nvsTemplateFootageDesc.correspondingClipInfos[0].trackIndex)
            nvsTemplateFootageDesc.addClipIndexInTimeline(nvsTemplateFootageDesc.correspondingClipInfos[0].clipIndex)
            val cts: MutableList<CustomNvsTemplateFootageDesc> = ArrayList()
            for (desc in nvsTemplateFootageDesc.timelineClipFootages) {
                cts.add(CustomNvsTemplateFootageDesc().apply {
                    setNvsTemplateFootageDesc(desc)
                })
            }
            // Each supported child gets the parent's index lists and is recursed into. Nested
            // footages end up in the result, while the parent itself is not added.
            for (cd in cts) {
                if (isSupportedType(cd)) {
                    cd.clipIndexInTimelineList = nvsTemplateFootageDesc.clipIndexInTimelineList
                    cd.clipTrackIndexInTimelineList = nvsTemplateFootageDesc.clipTrackIndexInTimelineList
                    addFootageDesc(nvsTemplateFootageDescList, cd)
                }
            }

        }
    }

    /**
     * The result is depth-first, in the order the package manager returned the descriptors.
     * Unsupported top-level descriptors are dropped along with their children.
     */
    fun getTemplateFootageDescs(
        nvsStreamingContext: NvsStreamingContext, packageId: String?
    ): List<CustomNvsTemplateFootageDesc> {
        val tmpResult = mutableListOf<CustomNvsTemplateFootageDesc>()
        val tmpIds = mutableListOf<CustomNvsTemplateFootageDesc>()
        val templateFootageDescs: List<NvsTemplateFootageDesc> =
            nvsStreamingContext.assetPackageManager.getTemplateFootages(packageId)
        for (ntfd in templateFootageDescs) {
            tmpIds.add(CustomNvsTemplateFootageDesc().apply {
                setNvsTemplateFootageDesc(ntfd)
            })
        }
        for (cd in tmpIds) {
            if (isSupportedType(cd)) {
                addFootageDesc(tmpResult, cd)
            }
        }
        return tmpResult
    }


}
