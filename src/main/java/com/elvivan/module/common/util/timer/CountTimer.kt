/*
 * Measures elapsed time upward with no limit and reports it to a listener every interval until
 * cancelled, with pause and resume. Elapsed time is always now, or the pause moment, minus
 * startTime minus totalPausedTime, so pauses are left out. start reports 0 and schedules the first
 * tick one interval later. Each tick reschedules itself aligned to the last tick time. Ticks run
 * on the main looper under the timer's monitor, and an attached lifecycle owner cancels the timer
 * on destroy.
 */
package com.elvivan.module.common.util.timer

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * <p>文件描述：计时的，没有大小，一直计时直到cancel<p>
 */
class CountTimer (lifecycleOwner: LifecycleOwner?, millisInterval: Long) : DefaultLifecycleObserver {

    /**
     * 计时过程显示的时间间隔ms
     */
    private val millisInterval: Long

    /**
     * 暂停时间,为 [SystemClock.elapsedRealtime] 系统开机到现在所经历的时间
     */
    private var pauseStartTime: Long = 0

    /**
     * 上次计时时间
     */
    private var lastTickTime: Long = 0

    /**
     * 总共的暂停时长
     */
    private var totalPausedTime: Long = 0

    /**
     * 当前状态：0 未开始，1 计时中，2 暂停
     */
    @Volatile
    var state = 0
        private set

    private var listener: CountTimerListener? = null

    /**
     * 启动时的时间，-1 表示尚未启动
     */
    private var startTime: Long = -1

    interface CountTimerListener {

        /**
         * 计时开始
         *
         * @param millisInFuture 已计时的时间
         */
        fun onStart3(millisInFuture: Long) {}

        /**
         * 计时回调
         *
         * @param millisInFuture 开始计时到现在所经历的时间
         */
        fun onTick(millisInFuture: Long) {}

        /**
         * 计时暂停
         *
         * @param millisInFuture 已计时的时间
         */
        fun onPause3(millisInFuture: Long) {}

        /**
         * 恢复
         *
         * @param millisInFuture 已计时的时间
         */
        fun onResume3(millisInFuture: Long) {}

        /**
         * 计时取消
         *
         * @param millisInFuture 开始计时到现在所经历的时间
         */
        fun onCancel(millisInFuture: Long) {}

        fun onFinish(millisInFuture: Long) {}
    }

    /**
     * @param millisInterval 计时回调的时间间隔
     */
    init {
        this.millisInterval = millisInterval
        // Without an owner the timer runs until cancel is called.
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    /**
     * 设置计时监听器
     *
     * @param listener
     */
    fun setListener(listener: CountTimerListener?) {
        this.listener = listener
    }

    /**
     * 取消计时
     */
    @Synchronized
    fun cancel() {
        // Cancelling an idle timer fires no callback.
        if (state == 0) {
            return
        }
        val curState = state
        tickHandler.removeMessages(MSG_TICK)
        state = 0
        when (curState) {
            1 -> listener?.onCancel(SystemClock.elapsedRealtime() - startTime - totalPausedTime)
            // While paused the count stays at pauseStartTime: started at 1000 with 500 ms paused
            // before, a pause at 4000 reports 2500.
            2 -> listener?.onCancel(pauseStartTime - startTime - totalPausedTime)
        }
    }

    /**
     * 暂停计时,可调用 [.resume] 继续启动
     */
    @Synchronized
    fun pause() {
        if (state != 1) {
            return
        }
        tickHandler.removeMessages(MSG_TICK)
        state = 2
        pauseStartTime = SystemClock.elapsedRealtime()
        // Elapsed time at the pause, which cancel and resume report again while paused.
        listener?.onPause3(pauseStartTime - startTime - totalPausedTime)
    }

    /**
     * 执行暂停后后恢复,调用 [.pause] 后才能调用
     */
    @Synchronized
    fun resume() {
        if (state != 2) {
            return
        }
        state = 1
        // Reported before totalPausedTime grows, so it equals the value given to onPause3.
        listener?.onResume3(pauseStartTime - startTime - totalPausedTime)
        // The rest of the interrupted interval: with an interval of 1000, the last tick at 3000
        // and a pause at 3400, ticking resumes after 600 ms; Handler sends a negative delay at
        // once.
        val remainTime = millisInterval - (pauseStartTime - lastTickTime)
        // Adding the pause length keeps the elapsed count continuous across resume.
        totalPausedTime += SystemClock.elapsedRealtime() - pauseStartTime
        tickHandler.sendEmptyMessageDelayed(MSG_TICK, remainTime)
    }

    /**
     * 计时开始
     */
    @Synchronized
    fun start() {
        if (state == 1) {
            return
        }
        // Restarting, even from paused, begins again at zero.
        totalPausedTime = 0
        startTime = SystemClock.elapsedRealtime()
        lastTickTime = startTime
        state = 1
        listener?.onStart3(0)
        // Unlike the countdown, the first tick waits a full interval, since onStart3 already
        // reported 0.
        tickHandler.sendEmptyMessageDelayed(MSG_TICK, millisInterval)
    }

    /**
     * Runs on the main looper and locks the timer, so ticks never interleave with start, pause,
     * resume or cancel.
     */
    private val tickHandler: Handler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            synchronized(this@CountTimer) {
                if (state != 1) {
                    return
                }
                lastTickTime = SystemClock.elapsedRealtime()
                // Elapsed time since start, with all pauses left out.
                listener?.onTick(lastTickTime - startTime - totalPausedTime)
                // The listener may have paused or cancelled the timer inside onTick.
                if (state != 1) {
                    return
                }
                // 计算多次时间误差实际间隔
                var delay = lastTickTime + millisInterval - SystemClock.elapsedRealtime()
                // 如果连续回调几次都超时就会造成这种情况，这种情况忽略本次回调
                while (delay < 0) {
                    // Whole missed intervals are skipped, so a delay of -1300 becomes 700.
                    delay += millisInterval
                }
                sendMessageDelayed(obtainMessage(MSG_TICK), delay)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // cancel runs before the listener is cleared, so onCancel still reaches it.
        cancel()
        listener = null
        owner.lifecycle.removeObserver(this)
    }

    companion object {
        const val MSG_TICK = 1
    }
}
