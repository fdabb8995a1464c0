/*
 * Listens to the alias polling timer. While p1_2.g(message.alias) is true, each tick asks JPush
 * again to set the alias to the stored user id. Once it is false, or when the timer finishes, the
 * callback clears JPushCustomMessageReceiver.polling and cancels the timer. Clearing the flag lets
 * a later alias result start a new poll.
 */
package com.elvivan.module.common.push

import android.content.Context
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.util.timer.CountDownTimer
import app.core.AppPreferences

class AliasPollCallback(
    private val message: JPushMessage,
    private val context: Context,
    private val timer: CountDownTimer
) : CountDownTimer.CountDownTimerListener {
    override fun onTick(millis: Long) {
        LogUtils.e("正在轮询设置推送别名")
        if (StringUtils.isEmpty(message.alias)) {
            LogUtils.e("重新设置极光别名")
            // The alias is userId2 as a string, sent with sequence 0 through the application
            // context.
            JPushInterface.setAlias(
                context.applicationContext,
                0,
                AppPreferences.getUserId2().toString()
            )
        } else {
            //成功
            LogUtils.e("设置成功，结束轮询")
            JPushCustomMessageReceiver.polling = false
            timer.cancel()
        }
    }

    override fun onFinish() {
        LogUtils.e("轮询设置推送别名结束")
        // Clearing the flag here too means a poll that runs out never blocks the next one.
        JPushCustomMessageReceiver.polling = false
        timer.cancel()
    }
}
