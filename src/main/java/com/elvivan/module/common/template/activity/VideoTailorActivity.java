/*
 * Lets the user pick a fixed-length window from the first clip of a video template, preview it,
 * and turn it into two compiled files before opening the template editor. initData reads the clip
 * list and duration from the Intent. setupTimeline builds a one-clip timeline, wires the playback,
 * compile and engine callbacks, and initView hooks the thumbnail strip so that scrolling moves
 * currentPosition. Tapping the cut button, or onVideoDownloaded, calls startCutVideo, which starts
 * a two-pass compile. The compile callback uses isCompiling to tell the first pass from the
 * second, and the second pass navigates to the editor.
 */
package com.elvivan.module.common.template.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.toast.Toaster;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.TailorClipBean;
import com.elvivan.module.common.bean.VideoTemplateBean;
import com.elvivan.module.common.bean.VideoTemplateClipBean;
import com.elvivan.module.common.databinding.ActivityVideoTailorBinding;
import com.elvivan.module.common.widget.MultiThumbnailSequenceView2;
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup;
import com.luck.picture.lib.config.PictureMimeType;
import com.lxj.xpopup.core.BasePopupView;
import com.meicam.sdk.NvsAVFileInfo;
import com.meicam.sdk.NvsAudioResolution;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsTimelineVideoFx;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;

import java.util.ArrayList;

import videoplayer.VideoFxFilter;

import com.lxj.xpopup.XPopup;

import aop.Trace;

import app.template.bridge.HiltMvpActivity;

import app.popup2.EmptyPopupListener;

import td.VideoTailorContract;

import app.presenter2.BgVideoPresenter;

import app.ui.NavigationExtensionsKt;

import dagger.hilt.android.AndroidEntryPoint;

import app.core.AppPreferences;
import app.core.StoragePaths;
import app.core.TimelineCompiler;

import zd.TimelineHelper;

/**
 * 视频模板--视频裁剪页
 */
@Route(path = "/template/VideoTailorActivity")
@AndroidEntryPoint
public class VideoTailorActivity extends HiltMvpActivity<ActivityVideoTailorBinding, VideoTailorContract.Display, BgVideoPresenter> implements VideoTailorContract.Display {
    public static final String TAG = "VideoTailorActivity";
    /**
     * 视频剪辑框的信息
     */
    public TailorClipBean mTailorClip;
    /**
     * 传递的模板id
     */
    public String templateId;
    /*视频路径*/
    public String mVideoPath;
    /*时间线*/
    public NvsTimeline mTimeline;
    public NvsStreamingContext mStreamingContext;
    /*截取的时长*/
    public long clipDuration;
    /**
     * The offset the thumbnail strip scrolls to after layout, and the first value of
     * currentPosition; nothing in this class reassigns it.
     */
    public long startPosition = 0;
    public int fromType;
    public VideoTemplateClipBean clipBean;
    public VideoFxFilter videoFx;
    private NvsTimelineVideoFx addedTimelineFx;
    public ExportWaitingXPopup exportWaitingPopup;
    /**
     * Start of the selected window in microseconds; onScrolled updates it, and both compile passes
     * and the EOF loop read it.
     */
    public long currentPosition = 0;
    /**
     * false during the first compile pass (the cutOrigin file) and true during the second (the
     * bgBlackVideo file); the compile callback flips it between passes and onCompileFailed resets
     * it.
     */
    public boolean isCompiling = false;
    public String bgBlackVideoPath;
    public String cutOriginPath;
    public VideoTemplateBean videoTemplateBean;
    public ArrayList<VideoTemplateClipBean> clipBeanList;
    /**
     * Always set to 0 before it is passed to the thumbnail strip with each playback position.
     */
    public int positionFlag = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setTitle("裁剪");
        if (getTitleBar() != null) {
            getTitleBar().setBackgroundColor(ColorUtils.getColor(R.color.c_222222));
            getTitleBar().setTitleColor(ColorUtils.getColor(R.color.white));
            getTitleBar().setLeftIcon(me.charity.core.R.mipmap.ic_white_finish);
        }
        // FLAG_SECURE keeps the window out of screenshots and screen recordings unless either
        // recording preference allows them.
        if (!AppPreferences.isAllowRecording2() && !AppPreferences.isKolAllowRecording2()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // initData must run before initView, because initView reads mTailorClip, clipDuration and
        // clipBean, which initData and setupTimeline set.
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the compile callbacks on the shared NvsStreamingContext instance, so a compile
        // that finishes later cannot reach this destroyed activity.
        mStreamingContext.setCompileCallback2(null);
        mStreamingContext.setCompileCallback(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停播放
        mStreamingContext.pausePlayback();
    }

    @Override
    public void onVideoDownloaded(@NonNull String message) {
        // An empty message counts as a failed download: a toast is shown and no cut is started.
        if (TextUtils.isEmpty(message)) {
            Toaster.show("数据下载异常，请稍后再试！");
            return;
        }
        startCutVideo();
    }

    /**
     * 手动裁剪
     */
    public final void startCutVideo() {
        // The popup is created before the compile starts, so onCompileFinished and onCompileFailed
        // can dismiss it.
        showExportWaitingPopup();
        // The millisecond timestamp gives each cut a new file name in the temp directory. This
        // compile is the first pass; isCompiling is still false, so its completion triggers the
        // second pass.
        cutOriginPath = StoragePaths.getVideoTempDir() + "cutOrigin_" + System.currentTimeMillis() + ".mp4";
        TimelineCompiler.compileTimeline(mStreamingContext, mTimeline, cutOriginPath, currentPosition, currentPosition + clipDuration);
    }

    /**
     * Maps the aspect ratio to a layout code: 16:9 gives 1, 4:3 gives 8, 1:1 gives 2, 3:4 gives
     * 16, 9:16 gives 4, and anything else gives 0. For example, 1920x1080 gives 1.7777778f, which
     * matches 16f/9f and returns 1, while 1280x544 matches none and returns 0.
     */
    public final int computeResolution(int videoWidth, int videoHeight) {
        float ratio = videoWidth * 1.0f / videoHeight;
        int ratioType = 0;
        if (isRatioEqual(ratio, 16f / 9f)) {
            ratioType = 1;
        } else if (isRatioEqual(ratio, 4f / 3f)) {
            ratioType = 8;
        } else if (isRatioEqual(ratio, 1f)) {
            ratioType = 2;
        } else if (isRatioEqual(ratio, 3f / 4f)) {
            ratioType = 16;
        } else if (isRatioEqual(ratio, 9f / 16f)) {
            ratioType = 4;
        }
        return ratioType;
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        if (getIntent() != null) {
            templateId = getIntent().getStringExtra("templateId");
            clipBeanList = (ArrayList<VideoTemplateClipBean>) getIntent().getSerializableExtra("beanList");
            // Only the first clip is trimmed; the whole list is passed on to the editor unchanged.
            clipBean = clipBeanList.get(0);
            mVideoPath = clipBean.getFilePath();
            currentPosition = startPosition;
            videoTemplateBean = (VideoTemplateBean) getIntent().getSerializableExtra("videoTemplateBean");
            clipDuration = clipBean.getDuration();
        }
        setupTimeline();
    }

    /**
     * 初始化时间线及播放、导出回调
     */
    public final void setupTimeline() {
        if (!TextUtils.isEmpty(mVideoPath)) {
            mStreamingContext = NvsStreamingContext.getInstance();
            NvsAVFileInfo avFileInfo = mStreamingContext.getAVFileInfo(mVideoPath);
            // The timeline is fixed at 25 fps with 44.1 kHz stereo audio, whatever the source file
            // uses.
            NvsRational videoFps = new NvsRational(25, 1);
            NvsAudioResolution audioResolution = new NvsAudioResolution();
            audioResolution.sampleRate = 44100;
            audioResolution.channelCount = 2;
            NvsVideoResolution videoEditRes = TimelineHelper.getInstance().getVideoEditResolution(mVideoPath);
            // Square pixels, so the width and height ratio read in updateLiveWindowLayout equals
            // the displayed shape.
            videoEditRes.imagePAR = new NvsRational(1, 1);
            //1.创建时间线
            mTimeline = mStreamingContext.createTimeline(videoEditRes, videoFps, audioResolution);
            //2.创建视频轨道
            NvsVideoTrack videoTrack = mTimeline.appendVideoTrack();
            long outPoint = avFileInfo.getDuration();
            // An image source has no stream length of its own, so the template duration in seconds
            // is scaled to microseconds. For example, 15 becomes 15,000,000.
            if (PictureMimeType.isHasImage(clipBean.getMimeType())) {
                outPoint = videoTemplateBean.getDuration() * 1000000;
            }
            //3.在视频轨道中添加Clip
            NvsVideoClip nvsVideoClip = videoTrack.appendClip(mVideoPath, 0, outPoint);
            // Leaves the clip with no effects, so the only effect in the compiled output is the
            // VideoFxFilter added before the second pass.
            nvsVideoClip.removeAllFx();
            /*设置布局有关*/
            updateLiveWindowLayout();

            mTailorClip = new TailorClipBean(mVideoPath, clipDuration, 0, outPoint);
            mStreamingContext.connectTimelineWithLiveWindowExt(mTimeline, binding.liveWindow);
        } else {
            LogUtils.e("initData: error! mVideoPath is empty!");
            mStreamingContext = NvsStreamingContext.getInstance();
        }

        mStreamingContext.setPlaybackCallback(new NvsStreamingContext.PlaybackCallback() {
            @Override
            public void onPlaybackEOF(NvsTimeline nvsTimeline) {
                // When playback reaches the end, it restarts the same window, so the preview loops
                // between currentPosition and currentPosition + clipDuration.
                playTimeline(currentPosition, currentPosition + clipDuration);
            }

            @Override
            public void onPlaybackStopped(NvsTimeline nvsTimeline) {

            }

            @Override
            public void onPlaybackPreloadingCompletion(NvsTimeline nvsTimeline) {

            }
        });
        mStreamingContext.setPlaybackCallback2(new NvsStreamingContext.PlaybackCallback2() {
            @Override
            public void onPlaybackTimelinePosition(NvsTimeline nvsTimeline, long timestamp) {
                positionFlag = 0;
                binding.tailorView.updatePlayPosition(timestamp, positionFlag, currentPosition);
            }
        });

        //设置时间线Seek回调接口
        mStreamingContext.setSeekingCallback(new NvsStreamingContext.SeekingCallback() {
            @Override
            public void onSeekingTimelinePosition(NvsTimeline nvsTimeline, long l) {

            }
        });

        mStreamingContext.setCompileCallback(new NvsStreamingContext.CompileCallback() {
            @Override
            public void onCompileFinished(NvsTimeline timeline) {
                LogUtils.e("onCompileFinished----" + isCompiling);
                // Second pass done: the popup is closed and, if the filter was applied, the editor
                // is opened with both output paths and the original extras. The final true is
                // passed to the navigator along with the bundle.
                if (isCompiling) {
                    exportWaitingPopup.dismiss();
                    if (videoFx != null) {
                        videoTemplateBean.setVideo_cut_origin_file(cutOriginPath);
                        Bundle bundle = new Bundle();
                        bundle.putString("bgBlackVideoPath", bgBlackVideoPath);
                        bundle.putString("templateId", templateId);
                        bundle.putInt("fromType", 1);
                        bundle.putSerializable("videoTemplateBean", videoTemplateBean);
                        bundle.putSerializable("beanList", clipBeanList);
                        NavigationExtensionsKt.navigateAndFinish(VideoTailorActivity.this, "/template/VideoTemplateEditingActivity", bundle, true);
                    }
                } else {
                    // First pass done: a VideoFxFilter is attached over the same window and the
                    // timeline is compiled again into bgBlackVideoPath. isCompiling then becomes
                    // true, so the next finish goes to the branch above.
                    videoFx = new VideoFxFilter();
                    addedTimelineFx = mTimeline.addCustomTimelineVideoFx(currentPosition, currentPosition + clipDuration, videoFx);
                    bgBlackVideoPath = StoragePaths.getVideoTempDir() + "bgBlackVideo_" + System.currentTimeMillis() + ".mp4";
                    TimelineCompiler.compileTimeline(mStreamingContext, mTimeline, bgBlackVideoPath, currentPosition, currentPosition + clipDuration);
                    isCompiling = !isCompiling;
                }
            }

            @Override
            public void onCompileFailed(NvsTimeline timeline) {
                // On failure in either pass, the popup is dismissed and the flag is reset, so the
                // next cut starts again from the first pass.
                exportWaitingPopup.dismiss();
                isCompiling = false;
                if (addedTimelineFx != null) {
                    mTimeline.removeTimelineVideoFx(addedTimelineFx);
                    addedTimelineFx = null;
                }
            }

            @Override
            public void onCompileProgress(NvsTimeline nvsTimeline, int i) {
                // Progress is shown only during the second pass; exportWaitingPopup is null once
                // its beforeDismiss has run.
                if (exportWaitingPopup != null && isCompiling) {
                    exportWaitingPopup.setProgress(i);
                }
            }
        });


        mStreamingContext.setStreamingEngineCallback(new NvsStreamingContext.StreamingEngineCallback() {
            @Override
            public void onStreamingEngineStateChanged(int i) {
                // 3：正在播放
                boolean isPlaying = i == 3;
                // Engine state 3 means playing; binding.ivPlayVideo is hidden while playing and shown in any
                // other state.
                binding.ivPlayVideo.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFirstVideoFramePresented(NvsTimeline nvsTimeline) {

            }
        });
    }

    /**
     * 判断比例是否相同
     */
    public final boolean isRatioEqual(float ratio1, float ratio2) {
        // The tolerance of 1e-6 only absorbs float rounding, so near-matches such as 1.78 against
        // 16/9 still count as unequal.
        return Math.abs(ratio1 - ratio2) <= 0.000001;
    }

    public boolean isPlaying() {
        if (mStreamingContext == null) {
            return false;
        }
        // Uses the same state code 3 as the engine callback.
        return mStreamingContext.getStreamingEngineState() == 3;
    }

    public void playTimeline(long startPosition, long endPosition) {
        if (mStreamingContext == null || mTimeline == null) {
            return;
        }
        // -1 means "to the end of the timeline", as togglePlayback uses it.
        if (endPosition == -1) {
            endPosition = mTimeline.getDuration();
        }
        // A window of 0.1 s (100,000 µs) or less, such as a resume near the end, restarts from 0
        // instead of playing a tiny span.
        if (endPosition - startPosition <= 100000) {
            startPosition = 0;
        }
        mStreamingContext.playbackTimeline(mTimeline, startPosition, endPosition, 1, true, 0);
    }

    public final void initView() {
        setClickListeners(binding.startCut);
        //切换播放暂停状态
        binding.liveWindow.setOnClickListener(v -> togglePlayback(v));
        binding.tailorView.setOnScrollListener(new MultiThumbnailSequenceView2.ScrollListener() {
            @Override
            public void onTouchDown() {
                // Stops playback on touch, so onScrolled's seek branch runs while the user drags.
                mStreamingContext.stop();
            }

            @Override
            public void onScrollStopped() {
                long curTimelinePos = mStreamingContext.getTimelineCurrentPosition(mTimeline);
                // Resumes at the engine's current position, which the last seek set to the
                // scrolled offset, and plays one window length from there.
                playTimeline(curTimelinePos, curTimelinePos + clipDuration);
            }

            @Override
            public void onScrolled(int scrollX, int scrollY) {
                // Converts the horizontal scroll in pixels to microseconds with the strip's scale,
                // so the left edge of the strip marks the window start.
                long currentPos = TimelineHelper.getInstance().lengthToDuration(scrollX, binding.tailorView.getPixelPerMicrosecond());
                currentPosition = currentPos;
                if (!isPlaying()) {
                    mStreamingContext.seekTimeline(mTimeline, currentPos, 1, 0);
                }
            }
        });
        binding.tailorView.setTailorClip(mTailorClip);
        binding.tailorView.setState(1);
        // Delayed 200 ms, presumably so the strip has measured itself and knows its
        // pixel-per-microsecond scale before scrolling to startPosition.
        binding.tailorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.tailorView.scrollToOffset(TimelineHelper.getInstance().durationToLength(startPosition, binding.tailorView.getPixelPerMicrosecond()));
            }
        }, 200);

        // Integer division truncates: 15,500,000 µs is shown as "15s".
        String timeStr = ((clipDuration / 1000000L)) + "s";
        binding.clipTimeLimit.setText(timeStr);

        long startTime = currentPosition;
        playTimeline(startTime, startTime + clipDuration);
        // binding.groupTailor is hidden for image sources and shown for videos.
        binding.groupTailor.setVisibility(PictureMimeType.isHasImage(clipBean.getMimeType()) ? View.GONE : View.VISIBLE);
    }

    public void updateLiveWindowLayout() {
        NvsVideoResolution videoEditResolution = mTimeline.getVideoRes();
        final int ratioType = computeResolution(videoEditResolution.imageWidth, videoEditResolution.imageHeight);
        final float ratio = videoEditResolution.imageWidth * 1.0f / videoEditResolution.imageHeight;
        // Before the first layout, the live window has no size yet, so the layout is applied in a
        // posted Runnable once its height is known.
        if (binding.liveWindow.getWidth() == 0 && binding.liveWindow.getHeight() == 0) {
            //重新计算宽高
            binding.liveWindow.post(new Runnable() {
                @Override
                public void run() {
                    applyLiveWindowLayout(ratioType, binding.liveWindow.getHeight(), ratio);
                }
            });
        } else {
            applyLiveWindowLayout(ratioType, binding.liveWindow.getHeight(), ratio);
        }
    }

    public void applyLiveWindowLayout(int ratioType, int realLiveWindowHeight, float strechWidth) {
        ViewGroup.LayoutParams layoutParams = binding.liveWindow.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth();
        // Types 0 and 8 keep the source ratio. A landscape source fills the screen width: at 1080
        // px wide and ratio 2.35, the height is 459. Otherwise the live window's height is kept
        // and the width is scaled, so at 1600 high and ratio 0.8 the width is 1280.
        if (ratioType == 0) {
            if (strechWidth - 1.0f > 0) {
                //视频横向
                layoutParams.width = screenWidth;
                layoutParams.height = (int) (screenWidth / strechWidth);
            } else {
                //视频竖向
                layoutParams.width = (int) (realLiveWindowHeight * strechWidth);
                layoutParams.height = realLiveWindowHeight;
            }
        } else if (ratioType == 8) {
            if (strechWidth - 1.0f > 0) {
                //视频横向
                layoutParams.width = screenWidth;
                layoutParams.height = (int) (screenWidth / strechWidth);
            } else {
                //视频竖向
                layoutParams.width = (int) (realLiveWindowHeight * strechWidth);
                layoutParams.height = realLiveWindowHeight;
            }
        } else if (ratioType == 1) {
            // At 16:9, a 1080 px screen gives 1080 x 607 after the int cast.
            layoutParams.width = screenWidth;
            layoutParams.height = (int) (screenWidth * 9.0 / 16.0);
        } else if (ratioType == 2) {
            layoutParams.width = screenWidth;
            layoutParams.height = screenWidth;
            // A square frame is sized to the screen width but shrunk to the live window height
            // when that is smaller, so it fits in both directions.
            if (realLiveWindowHeight < screenWidth) {
                layoutParams.width = realLiveWindowHeight;
                layoutParams.height = realLiveWindowHeight;
            }
        } else if (ratioType == 4) {
            // Portrait types keep the live window's height and derive the width: 1600 high gives
            // 900 at 9:16 and 1200 at 3:4.
            layoutParams.width = (int) (realLiveWindowHeight * 9.0 / 16.0);
            layoutParams.height = realLiveWindowHeight;
        } else if (ratioType == 16) {
            layoutParams.width = (int) (realLiveWindowHeight * 3.0 / 4.0);
            layoutParams.height = realLiveWindowHeight;
        } else if (ratioType == 8) {
            layoutParams.width = screenWidth;
            layoutParams.height = (int) (screenWidth * 3.0 / 4.0);
        } else {
            layoutParams.width = screenWidth;
            layoutParams.height = (int) (screenWidth * 9.0 / 16.0);
        }
        ((ActivityVideoTailorBinding) binding).liveWindow.setLayoutParams(layoutParams);
        // Redraws the current frame at the new size without starting playback.
        binding.liveWindow.repaintVideoFrame();
    }

    /*生成裁剪等待弹窗*/
    public final void showExportWaitingPopup() {
        exportWaitingPopup = new ExportWaitingXPopup(this);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new EmptyPopupListener() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        exportWaitingPopup.setMessageContent("正在生成视频，请稍后");
                        exportWaitingPopup.loadFeedAd(VideoTailorActivity.this);
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                        // Clears the field on dismiss, so later progress callbacks skip the closed
                        // popup.
                        exportWaitingPopup = null;
                    }
                })
                .asCustom(exportWaitingPopup)
                .show();
    }

    @Trace
    @Override
    public void onClick(@NonNull View view) {
        int id = view.getId();
        // Only the cut button is handled; its click starts the same two-pass compile as a finished
        // download.
        if (id == R.id.start_cut) {
            startCutVideo();
        }
    }

    private void togglePlayback(View v) {
        if (isPlaying()) {
            mStreamingContext.stop();
        } else {
            // Resumes from where playback stopped and runs to the timeline's end; onPlaybackEOF
            // then loops back to the selected window.
            playTimeline(mStreamingContext.getTimelineCurrentPosition(mTimeline), -1);
        }
    }

}
