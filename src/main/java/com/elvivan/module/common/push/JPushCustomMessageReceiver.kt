/*
 * Handles JPush callbacks, and after an alias result it may start a timer that keeps retrying the
 * alias. Polling starts only for a logged-in user, with non-null inputs, p1_2.g true for the
 * alias, and no poll already running. The shared polling flag is set here and cleared by
 * AliasPollCallback.
 */
package com.elvivan.module.common.push

import android.content.Context
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.util.timer.CountDownTimer
import app.core.AppPreferences

/**
 * 自定义接收器
 *
 */
class JPushCustomMessageReceiver : JPushMessageReceiver() {
    override fun onMessage(context: Context?, message: CustomMessage?) {
        LogUtils.e("接收到极光推送消息")
    }

    /**
     * 设置或删除别名回调
     */
    override fun onAliasOperatorResult(context: Context?, message: JPushMessage?) {
        if (AppPreferences.isLogin2() && context != null && message != null && StringUtils.isEmpty(message.alias) && !polling) {
            startAliasPolling(context, message)
        }
    }

    /**
     * 轮询设置极光别名
     */
    fun startAliasPolling(context: Context, message: JPushMessage) {
        // The flag is set before the timer exists, so another alias result arriving now does not
        // start a second poll.
        polling = true
        // The arguments are 300000 ms (five minutes) and 30000 ms (thirty seconds), and the
        // listener is attached right after.
        val countDownTimer2 = CountDownTimer(
            null,
            1000 * 60 * 5L,
            1000 * 30L
        )
        countDownTimer2.setListener(AliasPollCallback(message, context, countDownTimer2))
    }

    companion object {
        /**
         * Kept in the companion, so all receiver instances share one polling state.
         */
        var polling: Boolean = false
    }
}
