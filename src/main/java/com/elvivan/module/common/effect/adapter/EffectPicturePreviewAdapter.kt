/*
 * Feeds a RecyclerView of preview rows that are image effects, video effects or draw ads, chosen
 * per row by each EffectPictureADBean's dataType. onCreateViewHolder maps that type to one of
 * three holders, and onBindViewHolder sends each holder to bindImageHolder, bindVideoHolder or
 * bindDrawAd, while the payload overload refreshes only the collection icon. Video playback starts
 * in onViewAttachedToWindow and is released in onViewDetachedFromWindow, so only attached video
 * rows hold a player. Callers install lambdas for header, cover, play and collection taps, and
 * toggle the verifying and producing flags that gate the start button.
 */
package com.elvivan.module.common.effect.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.draw.GMDrawExpressAdListener
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.EffectPictureADBean
import com.elvivan.module.common.bean.EffectPictureBean
import com.elvivan.module.common.databinding.ItemDrawAdPreviewBinding
import com.elvivan.module.common.databinding.ItemPictureEffectImagePreviewBinding
import com.elvivan.module.common.databinding.ItemPictureEffectVideoPreviewBinding
import com.elvivan.module.common.widget.holder.GrawADPreviewViewHolder
import app.core.StatusBarMarginHelper
import util.ToastHelper as ToastUtils
import app.ui.AdViewHelper
import app.ui.loadImage
import videoplayer.VideoPlayer

class EffectPicturePreviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_LIMIT = 107
    }

    /**
     * Both flags are read when the start button is clicked, not when the row is bound, so changing
     * them affects rows that are already bound. Verifying is checked first, so when both are true
     * only its toast shows.
     */
    private var verifying: Boolean = false
    private var producing: Boolean = false

    /**
     * Backing list whose indices are the adapter positions; every change below is paired with a
     * matching notify call.
     */
    private val items = mutableListOf<EffectPictureADBean>()

    /**
     * A read-only view of the same list, not a copy, so it reflects later additions and removals.
     */
    val data: List<EffectPictureADBean>
        get() = items

    fun setProducing(value: Boolean) {
        producing = value
    }

    fun setVerifying(value: Boolean) {
        this.verifying = value
    }

    /**
     * Replaces all rows and reports the whole data set as changed; an empty input
     * leaves the list empty.
     */
    fun setData(data: List<EffectPictureADBean>) {
        items.clear()
        if (data.isNotEmpty()) {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    private var headerClickListener: (() -> Unit)? = null

    fun setHeaderClickListener(listener: (() -> Unit)? = null) {
        headerClickListener = listener
    }

    private var coverClickListener: (() -> Unit)? = null

    fun setCoverClickListener(listener: (() -> Unit)? = null) {
        coverClickListener = listener
    }

    private var playClickListener: ((EffectPictureBean?) -> Unit)? = null

    fun setPlayClickListener(listener: (((EffectPictureBean?) -> Unit)?) = null) {
        playClickListener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * dataType is used directly as the view type, so it must match a case in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].dataType
    }

    fun addItem(position: Int, data: EffectPictureADBean) {
        items.add(position, data)
        notifyItemInserted(position)
        // Rebinds the rows that shifted down, as removeItem does for rows that shift up.
        notifyItemRangeChanged(position + 1, items.size - position - 1)
    }

    /**
     * With plus true the batch is prepended and existing rows shift down by data.size; otherwise
     * it goes after the current last index. E.g. with 5 rows and 3 new ones, appending notifies
     * insertion at 5..7 and prepending at 0..2.
     */
    fun addItems(data: List<EffectPictureADBean>, plus: Boolean) {
        if (plus) {
            items.addAll(0, data)
            notifyItemRangeInserted(0, data.size)
            // The rows that shifted down rebind, so their listeners capture the new positions.
            notifyItemRangeChanged(data.size, items.size - data.size)
        } else {
            val position = items.size
            items.addAll(data)
            notifyItemRangeInserted(position, data.size)
        }
    }

    /**
     * Skips rows without an effectPictureBean, such as ad rows, and returns null when no row has
     * one.
     */
    fun firstEffectPicture(): EffectPictureBean? {
        return items.firstOrNull { item -> item.effectPictureBean != null }?.effectPictureBean
    }

    /**
     * Same search as firstEffectPicture, scanning from the end.
     */
    fun lastEffectPicture(): EffectPictureBean? {
        return items.lastOrNull { item -> item.effectPictureBean != null }?.effectPictureBean
    }

    inner class EffectPictureImageViewHolder(var binding: ItemPictureEffectImagePreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    inner class EffectPictureVideoViewHolder(var binding: ItemPictureEffectVideoPreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type -7 gets the image holder and -6 the video holder; every other value falls
        // through to the draw ad holder.
        return when (viewType) {
            -7 -> EffectPictureImageViewHolder(
                ItemPictureEffectImagePreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            -6 -> EffectPictureVideoViewHolder(
                ItemPictureEffectVideoPreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> GrawADPreviewViewHolder(
                ItemDrawAdPreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Each time a video row becomes visible, any earlier player on the view is released before
        // a fresh looping VideoPlayer starts the bean's video. The row is looked up by
        // layoutPosition, so the list must still hold that index.
        if (holder is EffectPictureVideoViewHolder) {
            val binding = holder.binding
            binding.videoView.release()
            val position = holder.layoutPosition
            val item = items[position]
            val bean = item.effectPictureBean
            val context = binding.videoView.context
            val videoPlayer = VideoPlayer(context)
            binding.videoView.setTXVodPlayer(videoPlayer)
            binding.videoView.setLoop(true)
            binding.videoView.startPlay(bean?.video)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row is picked by holder.layoutPosition rather than the position argument.
        if (holder is EffectPictureVideoViewHolder) {
            bindVideoHolder(holder, items[holder.layoutPosition].effectPictureBean)
        } else if (holder is EffectPictureImageViewHolder) {
            bindImageHolder(holder, items[holder.layoutPosition].effectPictureBean)
        } else if (holder is GrawADPreviewViewHolder) {
            bindDrawAd(holder, items[holder.layoutPosition].drawAd)
        }
    }

    /**
     * A null bean leaves the holder untouched. The click lambdas capture currentPosition and item
     * at bind time, so the collection callback receives the position the row had when it was
     * bound.
     */
    fun bindVideoHolder(holder: EffectPictureVideoViewHolder, item: EffectPictureBean?) {

        if (item == null) return

        val currentPosition = holder.layoutPosition

        val binding = holder.binding

        val context = holder.itemView.context

        StatusBarMarginHelper.applyStatusBarMargin(context, binding.titleLayout)

        binding.videoTitleText.text = item.title

        // With the share control gone, the cover callback wired to it below cannot fire while it
        // stays hidden.
        binding.videoShareImage.visibility = View.GONE

        // A collection of 0 shows the normal icon; any other value shows the checked icon.
        binding.videoCollectionImage.loadImage(
            if (item.collection == 0) R.mipmap.ic_video_collection_normal else R.mipmap.ic_video_collection_checked
        )

        binding.videoView.setThumb(item.cover)

        binding.pageFinishImage.setOnClickListener {
            headerClickListener?.invoke()
        }

        binding.videoCollectionImage.setOnClickListener {
            collectionClickListener?.invoke(currentPosition, item)
        }

        binding.videoShareImage.setOnClickListener {
            coverClickListener?.invoke()
        }

        // Checks run in order: verifying, then producing, each showing a toast and returning. Only
        // when both are false does ctype decide: 4 passes the bean to the play callback, and any
        // other value shows a toast that the effect is unsupported.
        binding.startChangeFaceText.setOnClickListener {

            if (verifying) {
                ToastUtils.show("正在验证上传照片的合规性")
                return@setOnClickListener
            }

            if (producing) {
                ToastUtils.show("正在制作中，请稍后")
                return@setOnClickListener
            }

            if (item.ctype == 4) {
                playClickListener?.invoke(item)
            } else {
                ToastUtils.show("暂不支持该特效，请检查版本更新")
            }
        }
    }

    /**
     * Follows bindVideoHolder for image rows, with the same listener wiring and start-button
     * checks; the preview comes from video_image rather than a player thumbnail.
     */
    fun bindImageHolder(holder: EffectPictureImageViewHolder, item: EffectPictureBean?) {

        if (item == null) return

        val currentPosition = holder.layoutPosition

        val binding = holder.binding

        val context = holder.itemView.context

        StatusBarMarginHelper.applyStatusBarMargin(context, binding.titleLayout)

        binding.videoTitle.text = item.title

        binding.videoShare.visibility = View.GONE

        binding.videoCollection.loadImage(
            if (item.collection == 0) R.mipmap.ic_video_collection_normal else R.mipmap.ic_video_collection_checked
        )

        binding.itemImage.loadImage(item.video_image)

        binding.pageFinish.setOnClickListener {
            headerClickListener?.invoke()
        }

        binding.videoCollection.setOnClickListener {
            collectionClickListener?.invoke(currentPosition, item)
        }

        binding.videoShare.setOnClickListener {
            coverClickListener?.invoke()
        }

        binding.startChangeFace.setOnClickListener {

            if (verifying) {
                ToastUtils.show("正在验证上传照片的合规性")
                return@setOnClickListener
            }

            if (producing) {
                ToastUtils.show("正在制作中，请稍后")
                return@setOnClickListener
            }

            if (item.ctype == 4) {
                playClickListener?.invoke(item)
            } else {
                ToastUtils.show("暂不支持该特效，请检查版本更新")
            }
        }
    }

    /**
     * Rows without an ad are left unbound. The express ad listener callbacks do nothing, so show,
     * click and render results are not reported further.
     */
    fun bindDrawAd(holder: GrawADPreviewViewHolder, drawAd: GMDrawAd?) {

        drawAd ?: return

        drawAd.setDrawAdListener(object : GMDrawExpressAdListener {

            override fun onAdShow() {

            }

            override fun onAdClick() {

            }

            override fun onRenderSuccess(width: Float, height: Float) {

            }

            override fun onRenderFail(
                view: View,
                msg: String,
                code: Int
            ) {

            }
        })

        // Only ads that offer dislike get a callback; choosing any option removes the row at the
        // position the holder has when the option is chosen.
        if (drawAd.hasDislike()) {
            drawAd.setDislikeCallback(
                com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                object : GMDislikeCallback {
                    override fun onShow() {}
                    override fun onSelected(index: Int, value: String?) {
                        removeItem(holder.layoutPosition)
                    }

                    override fun onRefuse() {}
                    override fun onCancel() {}
                })
        }

        // The listener and dislike callback are set before render is called.
        drawAd.render()
    }

    /**
     * Only a position at or beyond the size is ignored. After removal, the rows from position to
     * the end are marked changed so their holders rebind with shifted positions. E.g. removing
     * index 2 of 6 notifies removal at 2 and a change of the 3 rows now at 2..4.
     */
    fun removeItem(position: Int) {
        if (position >= items.size) return
        items.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, items.size - position)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Releases the player started on attach. For ad rows, the ad's express view, if any, is
        // passed to AdViewHelper.removeFromParent.
        if (holder is EffectPictureVideoViewHolder) {
            holder.binding.videoView.release()
        } else if (holder is GrawADPreviewViewHolder) {
            items.getOrNull(holder.bindingAdapterPosition)?.drawAd?.expressView?.let { view ->
                AdViewHelper.removeFromParent(view)
            }
        }
    }

    /**
     * Receives the position captured at bind time together with the bean.
     */
    private var collectionClickListener: ((Int, EffectPictureBean) -> Unit)? = null

    fun setCollectionClickListener(listener: ((Int, EffectPictureBean) -> Unit)? = null) {
        collectionClickListener = listener
    }

    /**
     * Indexes the list directly, so a position outside 0 until itemCount throws
     * IndexOutOfBoundsException.
     */
    fun getItem(position: Int): EffectPictureADBean {
        return items[position]
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list falls back to the full bind. Any non-empty payload, whatever it
        // holds, only reloads the collection icon from the current bean and leaves other views and
        // listeners unchanged; ad rows ignore payload updates.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        if (holder is EffectPictureVideoViewHolder) {
            val item = items[position].effectPictureBean ?: return
            holder.binding.videoCollectionImage.loadImage(
                if (item.collection == 0) R.mipmap.ic_video_collection_normal else R.mipmap.ic_video_collection_checked
            )
        } else if (holder is EffectPictureImageViewHolder) {
            val item = items[position].effectPictureBean ?: return
            holder.binding.videoCollection.loadImage(
                if (item.collection == 0) R.mipmap.ic_video_collection_normal else R.mipmap.ic_video_collection_checked
            )
        }
    }

}
