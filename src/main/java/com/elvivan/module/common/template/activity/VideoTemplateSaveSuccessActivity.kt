/*
 * Shows the screen after a video template has been saved. It loops the saved file in the embedded
 * player and keeps playback in step with the activity's pause, resume and destroy. When the ad
 * preference allows it, it loads one feed ad and puts the ad's view into adContainerView only
 * after the ad reports a successful render. Every exit, whether back press, title-bar left button
 * or the backHome button, goes through onBackPressed, which navigates to the main route and
 * finishes.
 */
package com.elvivan.module.common.template.activity

import android.os.Bundle
import android.view.View
import aop.InterceptClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.hjq.bar.TitleBar
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.module.common.databinding.ActivityVideoTemplateSaveSuccessBinding
import me.charity.core.base.activity.BaseBindingActivity
import app.ui.navigateAndFinish
import app.core.AppPreferences
import videoplayer.VideoPlayer

// 影片 | 保存完成
@Route(path = "/template/VideoTemplateSaveSuccessActivity")
class VideoTemplateSaveSuccessActivity : BaseBindingActivity<ActivityVideoTemplateSaveSuccessBinding>() {
	// 保存后的视频文件路径
	@JvmField
	@Autowired(name = "videoDesPath")
	var videoDesPath = ""

	// 当前展示的信息流广告
	private var feedAd: GMNativeAd? = null

	/**
	 * The title bar's left button goes through the overridden onBackPressed, so it also navigates
	 * home instead of simply closing.
	 */
	override fun onLeftClick(titleBar: TitleBar?) {
		onBackPressed()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setTitle("保存完成")

		// Taps on backHome arrive in onClick.
		setClickListeners(binding.backHome)

		// Wraps a VideoPlayer in the view and loops the file at videoDesPath.
		binding.videoPlayer.run {
			setTXVodPlayer(VideoPlayer(this@VideoTemplateSaveSuccessActivity))
			setLoop(true)
			startPlay(videoDesPath)
		}
		// 加载广告
		if (AppPreferences.isDefaultADShow2()) {
			// The ad is requested only when AppPreferences.isDefaultADShow2() is true; otherwise
			// the container is left as laid out.
			val admanager = GMFeedADManager(this)
			admanager.setLoadCallback(object :
				GMNativeAdLoadCallback {
				override fun onAdLoaded(ads: List<GMNativeAd>) {
					// An empty result shows nothing, and only the first ad is rendered even when
					// several arrive.
					if (ads.isEmpty()) {
						return
					}
					renderNativeAd(ads[0])
				}

				override fun onAdLoadedFail(adError: AdError) {
					LogUtils.e(adError.toString())
				}
			})
			// The second argument is a dimension resource id, not a pixel value.
			admanager.loadAd("YOUR_AD_UNIT_ID", me.charity.core.R.dimen.dp_375)
		}
	}

	/**
	 * Pause, resume and release are tied to the activity lifecycle so the looping video stops when
	 * the screen is hidden and frees the player on destroy.
	 */
	override fun onPause() {
		super.onPause()
		binding.videoPlayer.pause()
	}

	override fun onResume() {
		super.onResume()
		binding.videoPlayer.resume()
	}

	override fun onDestroy() {
		super.onDestroy()
		binding.videoPlayer.release()
		feedAd?.destroy()
		feedAd = null
	}

	fun renderNativeAd(nativeAd: GMNativeAd) {
		feedAd = nativeAd
		val callback: GMDislikeCallback = object : GMDislikeCallback {
			override fun onShow() {}

			override fun onSelected(
				i: Int,
				s: String?
			) {
				// When the user dislikes the ad, the container is cleared and hidden, and the ad
				// is destroyed.
				binding.adContainerView.let {
					it.removeAllViews()
					it.visibility = View.GONE
					nativeAd.destroy()
					feedAd = null
				}
			}

			override fun onCancel() {}

			override fun onRefuse() {}
		}
		nativeAd.setDislikeCallback(this, callback)
		val listener: GMNativeExpressAdListener = object : GMNativeExpressAdListener {
			override fun onAdShow() {}
			override fun onAdClick() {}
			override fun onRenderSuccess(width: Float, height: Float) {
				binding.adContainerView.let {
					// The container becomes visible only here, and it is cleared first so a
					// repeated render does not add a second copy.
					it.visibility = View.VISIBLE
					it.removeAllViews()
					it.addView(nativeAd.expressView)
				}
			}

			override fun onRenderFail(view: View, msg: String, code: Int) {}
		}
		nativeAd.setNativeAdListener(listener)
		// render() is called after both callbacks are set, so its result reaches the listener
		// above.
		nativeAd.render()
	}

	@InterceptClick
	override fun onClick(v: View) {
		onBackPressed()
	}

	/**
	 * Replaces the default finish with navigateAndFinish to the main entrance route.
	 */
	override fun onBackPressed() {
		navigateAndFinish("/app/entrance/MainActivity")
	}
}
