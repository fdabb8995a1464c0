/*
 * Drives a single list that mixes template preview pages with express draw ads. Both are held as
 * VideoTemplateADBean and told apart by dataType. Template pages show a cover, a styled name and
 * description, and the duration with the part count. Clicks on finish, collection and one-key-make
 * all go to one listener together with the row position. Playback starts when a page attaches to
 * the window and is released when it detaches, so only attached pages hold a player. Ad pages
 * render their ad on bind and remove their own row when rendering fails or the user dislikes the
 * ad.
 */
package com.elvivan.module.common.template.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.draw.GMDrawExpressAdListener
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VideoTemplateADBean
import com.elvivan.module.common.bean.VideoTemplateBean
import com.elvivan.module.common.databinding.ItemDrawAdPreviewBinding
import com.elvivan.module.common.databinding.ItemVideoTemplatePreviewBinding
import com.elvivan.module.common.widget.holder.GrawADPreviewViewHolder
import videoplayer.VideoPlayer
import app.core.StatusBarMarginHelper
import app.core.TimeFormatter
import app.ui.AdViewHelper
import app.ui.getDimensionPixelSize
import app.ui.loadImage

class VideoTemplatePreviewAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * One listener serves every clickable view, and callers tell the views apart by the View they
     * receive.
     */
    private var itemClickListener: ((view: View, position: Int) -> Unit)? = null

    fun setItemClickListener(itemClickListener: ((view: View, position: Int) -> Unit)? = null) {
        this.itemClickListener = itemClickListener
    }

    private var data: MutableList<VideoTemplateADBean> = mutableListOf()

    fun getData(): List<VideoTemplateADBean> {
        return data
    }

    /**
     * Null or empty input leaves the list empty, and the old contents are always cleared first.
     */
    fun setData(data: List<VideoTemplateADBean>?) {
        val previousItemCount = this.data.size
        this.data.clear()
        if (!data.isNullOrEmpty()) {
            this.data.addAll(data)
        }
        notifyItemRangeRemoved(0, previousItemCount)
        notifyItemRangeInserted(0, this.data.size)
    }

    /**
     * Inserting at the head reports an insert at 0 so existing rows shift down. Appending notifies
     * from the old size onward.
     */
    fun addItems(data: List<VideoTemplateADBean>, add2Head: Boolean) {
        if (add2Head) {
            this.data.addAll(0, data)
            notifyItemRangeInserted(0, data.size)
            // The rows that shifted down rebind, so their listeners capture the new positions.
            notifyItemRangeChanged(data.size, this.data.size - data.size)
        } else {
            val lastItemCount = this.data.size
            this.data.addAll(data)
            notifyItemRangeInserted(lastItemCount, data.size)
        }
    }

    /**
     * position may equal the current size to append, and a larger value throws from
     * MutableList.add.
     */
    fun insertItem(position: Int, videoTemplateADBean: VideoTemplateADBean) {
        data.add(position, videoTemplateADBean)
        notifyItemInserted(position)
        // Rebinds the rows that shifted down, as removeItem does for rows that shift up.
        notifyItemRangeChanged(position + 1, data.size - position - 1)
    }

    fun removeItem(position: Int) {
        // Positions at or past the end are ignored, so a repeated removal from a stale position
        // does nothing once the list has shrunk.
        if (position >= data.size) return

        data.removeAt(position)
        notifyItemRemoved(position)
        // Rows after the removed one are rebound so the positions captured in their listeners
        // match their new index. Example: removing row 2 of 5 rebinds rows 2 and 3.
        notifyItemRangeChanged(position, data.size - position)
    }

    fun getItem(position: Int): VideoTemplateADBean {
        return data[position]
    }

    fun getLastTemplate(): VideoTemplateBean? {
        // Ad rows carry no videoTemplateBean and are skipped, so these return the last or first
        // real template, or null when there is none.
        return data.lastOrNull { it.videoTemplateBean != null }?.videoTemplateBean
    }

    fun getFirstTemplate(): VideoTemplateBean? {
        return data.firstOrNull { it.videoTemplateBean != null }?.videoTemplateBean
    }

    override fun getItemViewType(position: Int): Int {
        // dataType doubles as the view type, and onCreateViewHolder turns -1 into a template page
        // and every other value into an ad page.
        return data[position].dataType
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // layoutPosition is captured by the listeners below, so clicks and ad removals report the
        // row's position at bind time until it is rebound.
        val adapterPosition = holder.layoutPosition
        if (holder is TemplateViewHolder) {
            val context = holder.itemView.context
            // A template row without a bean is left unbound.
            val videoTemplateBean = data[adapterPosition].videoTemplateBean ?: return
            val binding = holder.binding
            StatusBarMarginHelper.applyStatusBarMargin(context, binding.titleLayout)
            // A collection value of 0 shows the normal icon and any other value the checked one.
            // The payload bind below uses the same rule.
            binding.videoCollection.loadImage(if (videoTemplateBean.collection == 0) R.mipmap.ic_video_collection_normal else R.mipmap.ic_video_collection_checked)
            binding.videoView.thumb=videoTemplateBean.video_cover_file_text
            // A null name or description becomes empty text, so the styled title is still built.
            SpanUtils.with(binding.videoName)
                .append(videoTemplateBean.name ?: "")
                .setFontSize(context.getDimensionPixelSize(me.charity.core.R.dimen.sp_18))
                .appendSpace(context.getDimensionPixelSize(me.charity.core.R.dimen.dp_15))
                .append(videoTemplateBean.description ?: "")
                .setFontSize(context.getDimensionPixelSize(me.charity.core.R.dimen.sp_14))
                .create()
            // The duration is multiplied by 1000 before formatMillis, so a value of 15 passes
            // 15000. The part count follows after the spacing.
            binding.videoDuration.text = "时长 " + TimeFormatter.formatMillis(videoTemplateBean.duration * 1000L) + "    " + "片段 " + videoTemplateBean.part
            // All three buttons share the one listener, and the receiver reads the clicked View to
            // decide what to do.
            binding.pageFinish.setOnClickListener { itemClickListener?.invoke(it, adapterPosition) }
            binding.videoCollection.setOnClickListener { itemClickListener?.invoke(it, adapterPosition) }
            binding.oneKeyMake.setOnClickListener { itemClickListener?.invoke(it, adapterPosition) }
        } else if (holder is GrawADPreviewViewHolder) {
            // An ad row without a drawAd is left unbound.
            val ad = data[adapterPosition].drawAd ?: return
            // The listener is set before render() is called below, so render results reach it.
            ad.setDrawAdListener(object : GMDrawExpressAdListener {
                override fun onAdClick() {
                }

                override fun onAdShow() {

                }

                override fun onRenderSuccess(width: Float, height: Float) {
                    //模板广告信息流渲染成功
                    LogUtils.e("draw信息流渲染成功")
                }

                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                    LogUtils.e(msg)
                    // A failed render removes the ad row at its bind-time position.
                    removeItem(adapterPosition)
                }
            })
            if (ad.hasDislike()) {
                // Dislike handling is attached only when the ad reports that it has it, and
                // choosing any reason removes the row.
                ad.setDislikeCallback(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), object : GMDislikeCallback {
                    override fun onShow() {
                    }

                    override fun onSelected(selectedIndex: Int, reason: String?) {
                        removeItem(adapterPosition)
                    }

                    override fun onCancel() {

                    }

                    override fun onRefuse() {

                    }
                })
            }
            // Render is called on every bind, after both callbacks are attached.
            ad.render()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // Only -1 builds a template page, and every other view type builds an ad holder.
        return if (viewType == -1) {
            TemplateViewHolder(ItemVideoTemplatePreviewBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        } else {
            GrawADPreviewViewHolder(ItemDrawAdPreviewBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }
    }

    override fun onViewAttachedToWindow(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is TemplateViewHolder) {
            val binding = holder.binding
            // A recycled view may still hold a player, so it is released before a fresh
            // VideoPlayer is attached and set to loop this row's video_file_text.
            binding.videoView.release()
            val videoTemplateBean = data[holder.layoutPosition].videoTemplateBean
            binding.videoView.setTXVodPlayer(VideoPlayer(binding.videoView.context))
            binding.videoView.setLoop(true)
            // A null bean passes a null URL to startPlay.
            binding.videoView.startPlay(videoTemplateBean?.video_file_text)
        }
    }

    override fun onViewDetachedFromWindow(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is TemplateViewHolder) {
            // Template rows free their player on detach, so playback stops as the page leaves the
            // window.
            holder.binding.videoView.release()
        } else if (holder is GrawADPreviewViewHolder) {
            val bean = data.getOrNull(holder.bindingAdapterPosition) ?: return
            // For ad rows, the ad's express view is taken out of its parent, so no parent holds it
            // once the row leaves the window.
            bean.drawAd?.expressView?.run {
                AdViewHelper.removeFromParent(this)
            }
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list falls through to the full bind. Any payload refreshes only the
        // collection icon of a template row.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Ad rows have no bean and stop here, so payload updates never touch them.
            val videoTemplateBean = data[position].videoTemplateBean ?: return
            if (holder is TemplateViewHolder) {
                holder.binding.videoCollection.loadImage(if (videoTemplateBean.collection == 0) R.mipmap.ic_video_collection_normal else R.mipmap.ic_video_collection_checked)
            }
        }
    }

    companion object {
        const val TEMPLATE_VIEW_TYPE = 106
    }

    /**
     * Keeps the inflated binding so that the bind, attach and detach callbacks can reach the video
     * view and buttons directly.
     */
    inner class TemplateViewHolder(var binding :ItemVideoTemplatePreviewBinding) : RecyclerView.ViewHolder(binding.root){}

}
