/*
 * Counts down a fixed duration on the main thread, reports the remaining milliseconds to a
 * listener at a set interval, and supports pause and resume. start fixes stopTimeInFuture from the
 * elapsed-realtime clock and posts the first tick at once. Each tick recomputes the remainder from
 * that stop time rather than counting ticks, so drift does not build up. pause drops the pending
 * tick and records when it stopped, and resume moves the stop time back by all time spent paused.
 * Every state change holds the timer's monitor, as the tick handler does, and an attached
 * lifecycle owner cancels the timer on destroy.
 */
package com.elvivan.module.common.util.timer

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class CountDownTimer (
    lifecycleOwner: LifecycleOwner?,
    millisInFuture: Long,
    countDownInterval: Long
) :  DefaultLifecycleObserver {

    /**
     * 倒计时停止时间，已计入暂停时长
     */
    private var stopTimeInFuture: Long = 0

    /**
     * 毫秒为单位倒计时的总数
     *
     *
     * 例如 millisInFuture=1000 表示1秒
     *
     *
     * 主要是用来在 [.resume] 时重新计算 [.stopTimeInFuture]
     */
    private val millisInFuture: Long


    /**
     * 计时过程显示的时间间隔ms
     */
    private val countDownInterval: Long

    /**
     * 暂停时间
     */
    private var pauseTime: Long = 0

    /**
     * 上次倒计时走动的时间，用于暂停时减去时间差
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

    private var listener: CountDownTimerListener? = null

    /**
     * 启动时的时间，-1 表示尚未启动
     */
    private var startTime: Long = -1

    public interface CountDownTimerListener {

        /**
         * Called by start with the full duration, before the first tick.
         */
        fun onStart2(millisInFuture: Long) {}

        /**
         * 暂停后恢复
         *
         * @param millisInFuture 还剩余的总时间
         */
        fun onResume2(millisInFuture: Long) {}

        /**
         * 倒计时走动
         *
         * @param startTime 当前剩余的时间
         */
        fun onTick(startTime: Long) {}

        /**
         * 倒计时暂停
         *
         * @param millisInFuture 当前剩余的时间
         */
        fun onPause2(millisInFuture: Long) {}

        /**
         * 倒计时取消
         *
         * @param millisInFuture 当前剩余的时间
         */
        fun onCancel(millisInFuture: Long) {}

        /**
         * 倒计时完成
         */
        fun onFinish() {}
    }

    /**
     * @param millisInFuture 倒计时总时间 ms
     * @param countDownInterval 倒计时回调的时间间隔
     */
    init {
        this.millisInFuture = millisInFuture
        this.countDownInterval = countDownInterval
        // Without an owner nothing cancels the timer automatically, so the caller must call
        // cancel.
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    /**
     * 设置倒计时监听器
     *
     * @param listener
     */
    fun setListener(listener: CountDownTimerListener?) {
        this.listener = listener
    }


    /**
     * 取消倒计时
     */
    @Synchronized
    fun cancel() {
        if (state == 0) {
            return
        }
        // The earlier state picks the remainder: while running it is measured to now, while paused
        // to pauseTime so the pause is not counted; a stop time of 10000 paused at 4000 reports
        // 6000.
        val curState = state
        tickHandler.removeMessages(MSG_TICK)
        state = 0
        when (curState) {
            1 -> listener?.onCancel(stopTimeInFuture - SystemClock.elapsedRealtime())
            2 -> listener?.onCancel(stopTimeInFuture - pauseTime)
        }
    }

    /**
     * 暂停倒计时,可调用 [.resume] 继续启动
     */
    @Synchronized
    fun pause() {
        if (state != 1) {
            return
        }
        tickHandler.removeMessages(MSG_TICK)
        state = 2
        pauseTime = SystemClock.elapsedRealtime()
        listener?.onPause2(stopTimeInFuture - pauseTime)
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
        listener?.onResume2(stopTimeInFuture - pauseTime)
        // The unfinished part of the interrupted interval: with an interval of 1000, the last tick
        // at 5000 and a pause at 5300, the next tick comes 700 ms after resume; Handler sends a
        // negative delay at once.
        val remainTime = countDownInterval - (pauseTime - lastTickTime)
        totalPausedTime += SystemClock.elapsedRealtime() - pauseTime
        // Rebuilt from startTime so several pauses add up: a 10000 ms duration started at 0 with
        // 2000 ms paused in total ends at 12000.
        stopTimeInFuture = startTime + millisInFuture + totalPausedTime
        tickHandler.sendEmptyMessageDelayed(MSG_TICK, remainTime)
    }

    /**
     * 倒计时开始
     */
    @Synchronized
    fun start() {
        // Only a running timer ignores start; an idle or paused one starts again from the full
        // duration.
        if (state == 1) {
            return
        }
        // A non-positive duration calls onFinish at once, with no onStart2 and no tick, and leaves
        // state unchanged.
        if (millisInFuture <= 0) {
            listener?.onFinish()
            return
        }
        totalPausedTime = 0
        startTime = SystemClock.elapsedRealtime()
        state = 1
        stopTimeInFuture = startTime + millisInFuture
        listener?.onStart2(millisInFuture)
        // Sent with no delay, so the first onTick reports nearly the full duration.
        tickHandler.sendEmptyMessage(MSG_TICK)
    }

    /**
     * Bound to the main looper, so listener callbacks from ticks run on the main thread; it locks
     * the timer so a tick never interleaves with start, pause, resume or cancel.
     */
    private val tickHandler: Handler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            synchronized(this@CountDownTimer) {
                // Ignores a tick that arrives when the timer is no longer running.
                if (state != 1) {
                    return
                }
                val millisRemainTime = stopTimeInFuture - SystemClock.elapsedRealtime()
                if (millisRemainTime <= 0) { //走完
                    // state is reset before onFinish, so the listener may call start again from
                    // inside it.
                    listener?.onTick(0L)
                    state = 0
                    listener?.onFinish()
                } else if (millisRemainTime < countDownInterval) { //剩余的时间小于倒计时间隔,直接按剩余时间延迟发送
                    // No onTick here and lastTickTime is kept; waiting exactly the remainder sends
                    // the next pass to the finish branch, e.g. with an interval of 1000 and 300 ms
                    // left it reports 0 after 300 ms.
                    sendEmptyMessageDelayed(MSG_TICK, millisRemainTime)
                } else {
                    lastTickTime = SystemClock.elapsedRealtime()
                    listener?.onTick(millisRemainTime)
                    // onTick may have paused or cancelled the timer; then no further tick is
                    // scheduled.
                    if (state != 1) {
                        return
                    }

                    // 计算多次时间误差实际间隔
                    var delay = lastTickTime + countDownInterval - SystemClock.elapsedRealtime()

                    // 如果连续回调几次都超时就会造成这种情况，这种情况忽略本次回调
                    while (delay < 0) {
                        // Skips whole missed intervals: a 2300 ms callback gives -1300, then -300,
                        // then 700.
                        delay += countDownInterval
                    }
                    sendEmptyMessageDelayed(MSG_TICK, delay)
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // cancel runs first so the listener still gets onCancel before it is cleared.
        cancel()
        listener = null
        owner.lifecycle.removeObserver(this)
    }

    companion object {
        /**
         * 无效时间
         */
        const val INVALID_TIME = -1L


        /**
         * The only message the handler sends; removeMessages uses it to drop pending ticks.
         */
        const val MSG_TICK = 1
    }
}
