/*
 * A started foreground service that follows call state through two paths at once: the PHONE_STATE
 * broadcast receiver and either a TelephonyCallback (API 31 and up, registered only with phone
 * permissions) or a PhoneStateListener below that. Both paths feed handleCallState, so one state
 * change can be handled twice. handleCallState shows the floating overlay on ringing and dismisses
 * it on idle or off-hook. The overlay calls onAccept and onReject through the listener attached in
 * onCreate. These use TelecomManager when permissions allow, and otherwise simulated headset-hook
 * presses sent to the telecom media session.
 */
package com.elvivan.module.common.service

import aidl.ITelephony
import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.session.MediaSessionManager
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import android.telecom.TelecomManager
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.view.InputDevice
import android.view.KeyEvent
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import callshow.FloatingCallShowManager
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.widget.call.FloatingCallShow
import com.elvivan.module.res.R
import app.core.ContactNameLookup
import app.core.PermissionGroups
import permission.PermissionUtils
import app.ui.getString

/**
 * 来电监听服务
 */
@Suppress("DEPRECATION")
class PhoneListenerService : Service(), FloatingCallShow.OnCallListener {

  private lateinit var telecomManager: TelecomManager
  private lateinit var telephonyManager: TelephonyManager

  private lateinit var floatingCallShowManager: FloatingCallShowManager
  private lateinit var phoneStateReceiver: PhoneStateReceiver
  /**
   * Set only on API 31 and up when phone permissions are held, which is why onDestroy checks
   * isInitialized.
   */
  private lateinit var phoneCallStateApi31Listener: PhoneCallStateApi31Listener
  /**
   * Assigned only below API 31, where onDestroy reads it without a check.
   */
  private lateinit var phoneStateListener: PhoneStateListener

  override fun onBind(intent: Intent?): IBinder? {
    return null
  }

  override fun onCreate() {
    super.onCreate()

    floatingCallShowManager = FloatingCallShowManager.getInstance()
    // Registers this service as the overlay's OnCallListener, so overlay buttons reach onAccept
    // and onReject.
    floatingCallShowManager.attach(this, this)
    telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    telecomManager = getSystemService(Context.TELECOM_SERVICE) as TelecomManager
    phoneStateReceiver = PhoneStateReceiver()
    // The receiver object must exist before onDestroy can unregister it. Registration here comes
    // first so the listener and receiver start together.
    registerCallStateListener()
    registerReceiver(phoneStateReceiver, IntentFilter("android.intent.action.PHONE_STATE"))
  }

  override fun onDestroy() {
    super.onDestroy()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      // 没有权限时监听器未注册
      if (::phoneCallStateApi31Listener.isInitialized) {
        telephonyManager.unregisterTelephonyCallback(phoneCallStateApi31Listener)
      }
    } else {
      telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
    }
    unregisterReceiver(phoneStateReceiver)
    stopForeground(true)
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    LogUtils.e("来电秀服务已启动！！！")
    // Runs on every start command with notification id 1, so repeated starts reuse the same
    // foreground notification.
    startForeground(1, buildForegroundNotification())
    return super.onStartCommand(intent, flags, startId)
  }

  /**
   * 挂断来电
   */
  @SuppressLint("PrivateApi", "MissingPermission")
  override fun onAccept() {
    // Ends the ringing call. On API 28 and up with ANSWER_PHONE_CALLS it uses
    // TelecomManager.endCall. Otherwise it sends a long hook press and then also tries the hidden
    // ITelephony endCall, reached by reflecting on ServiceManager.getService. Any reflection or
    // binder failure is only printed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
      PermissionUtils.isGranted(this, Manifest.permission.ANSWER_PHONE_CALLS)
    ) {
      telecomManager.endCall()
    } else {
      // down=false sends the long-press variant. It goes out before the binder attempt, so both
      // may act on the same call.
      simulateHeadsetButton(false)
      // 使用IBinder来获取ITelephony的实例
      try {
        // 获取 ServiceManager
        val serviceManagerClass = Class.forName("android.os.ServiceManager")
        // 获取 ServiceManager 的getService方法
        val getService = serviceManagerClass.getMethod("getService", String::class.java)
        // 调用getService获取IBinder对象
        val binder = getService.invoke(null, Context.TELEPHONY_SERVICE) as IBinder
        // 获取ITelephoney.Stub客户端对象
        val telephony = ITelephony.Stub.asInterface(binder)
        // 结束来电
        telephony.endCall()
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  /**
   * 接听来电
   */
  @SuppressLint("MissingPermission")
  override fun onReject() {
    if (PermissionUtils.isGranted(this, Manifest.permission.READ_PHONE_STATE)) {
      // Brings the system in-call screen forward without the dialpad. This happens only with
      // READ_PHONE_STATE, before answering.
      telecomManager.showInCallScreen(false)
    }
    // Below O, or without ANSWER_PHONE_CALLS, a short hook tap answers. Otherwise
    // acceptRingingCall does it.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
      !PermissionUtils.isGranted(this, Manifest.permission.ANSWER_PHONE_CALLS)
    ) {
      simulateHeadsetButton(true)
    } else {
      telecomManager.acceptRingingCall()
    }
  }

  /**
   * 创建前台服务通知
   */
  private fun buildForegroundNotification(): Notification {
    val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    // The app-name string serves as both the channel id and the notification title, so both must
    // stay in step.
    val id = getString(R.string.build_app_name)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channel = NotificationChannel(
        id,
        "${id}来电秀",
        NotificationManager.IMPORTANCE_HIGH
      )
      channel.description = "${id}来电秀"
      // Runs on each start. Creating a channel with an existing id does not add a second channel.
      notificationManager.createNotificationChannel(channel)
    }

    val notificationBuilder = NotificationCompat.Builder(this, id)
    notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
    notificationBuilder.setContentTitle(id)
    notificationBuilder.setContentText("${id}正在守护来电秀")
    notificationBuilder.setWhen(System.currentTimeMillis())
    // DEFAULT_ALL asks for default sound, vibration and lights on a high-importance channel.
    notificationBuilder.setDefaults(Notification.DEFAULT_ALL)
    return notificationBuilder.build()
  }

  /**
   * 注册电话状态监听器
   */
  private fun registerCallStateListener() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      // Without phone permissions on API 31 and up, no callback is registered. The broadcast
      // receiver is then the only call-state source.
      if (PermissionGroups.hasPhonePermissions(this)) {
        phoneCallStateApi31Listener = PhoneCallStateApi31Listener()
        telephonyManager.registerTelephonyCallback(mainExecutor, phoneCallStateApi31Listener)
      }
    } else {
      phoneStateListener = PhoneCallStateListener()
      telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
    }
  }

  /**
   * 处理来电状态
   */
  private fun handleCallState(state: Int, incomingNumber: String?) {
    when (state) {
      // Idle and off-hook both remove the overlay, so answering a call hides it as well as hanging
      // up.
      TelephonyManager.CALL_STATE_IDLE, // 挂断
      TelephonyManager.CALL_STATE_OFFHOOK -> { // 通话中
        floatingCallShowManager.dismiss()
      }

      TelephonyManager.CALL_STATE_RINGING -> { // 来电
        // Without contacts permission setCallerInfo is skipped, but the overlay is still shown.
        // The API 31 path passes a null number here.
        if (PermissionGroups.hasContactsPermissions(this)) {
          // 带权限的，读取联系人名字显示
          val contactName = ContactNameLookup.findContactName(this, incomingNumber)
          floatingCallShowManager.setCallerInfo(contactName, incomingNumber)
        }
        floatingCallShowManager.show()
      }
      else -> {}
    }
  }

  /**
   * 模拟点击耳机上的按钮
   */
  private fun simulateHeadsetButton(down: Boolean) {
    val mediaSessionManager = getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
    try {
      // The notification-listener component is passed because getActiveSessions requires it to be
      // enabled. Otherwise it throws, and the catch below handles that.
      val sessions = mediaSessionManager.getActiveSessions(ComponentName(this, NotificationUseService::class.java))
      for (mediaController in sessions) {
        // Only the telecom session receives the events, and the loop stops after the first match.
        if (mediaController.packageName == "com.android.server.telecom") {
          if (down) {
            mediaController.dispatchMediaButtonEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK))
          } else {
            val eventTime = SystemClock.uptimeMillis()
            // Long-press variant: a DOWN with repeat count 1 and FLAG_LONG_PRESS, followed by the
            // UP below. The down=true branch instead sends a plain DOWN/UP tap.
            mediaController.dispatchMediaButtonEvent(
              KeyEvent(
                eventTime,
                eventTime,
                KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_HEADSETHOOK,
                1,
                0, -1, 0, KeyEvent.FLAG_LONG_PRESS, InputDevice.SOURCE_KEYBOARD
              )
            )
          }
          mediaController.dispatchMediaButtonEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK))
          LogUtils.d("$this headset sent to tel")
          break
        }
      }
    } catch (securityException: java.lang.Exception) {
      // Catches any Exception, not only SecurityException, and only logs it, so callers go on as
      // if the press was sent.
      LogUtils.d("$this Permission error, Access to notification not granted to the app.")
    }
  }

  /**
   * 电话状态接收器
   */
  private inner class PhoneStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      LogUtils.e("接收到来电广播！！！")
      if (intent.action == "android.intent.action.PHONE_STATE") {
        val phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
        // The number extra can be null, for example on non-ringing states. It is passed through
        // unchanged.
        val incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
        // A missing or unrecognised state string maps to IDLE, which dismisses the overlay.
        val state = when (phoneState) {
          TelephonyManager.EXTRA_STATE_RINGING -> {
            TelephonyManager.CALL_STATE_RINGING
          }

          TelephonyManager.EXTRA_STATE_OFFHOOK -> {
            TelephonyManager.CALL_STATE_OFFHOOK
          }

          TelephonyManager.EXTRA_STATE_IDLE -> {
            TelephonyManager.CALL_STATE_IDLE
          }

          else -> {
            TelephonyManager.CALL_STATE_IDLE
          }
        }
        handleCallState(state, incomingNumber)
      }
    }
  }

  /**
   * 电话状态监听器（低于安卓12版使用）
   */
  private inner class PhoneCallStateListener : PhoneStateListener() {
    @Deprecated("Deprecated in Java")
    override fun onCallStateChanged(state: Int, incomingNumber: String) {
      super.onCallStateChanged(state, incomingNumber)
      LogUtils.e("监听到来电广播！！！")
      // Delivers the state together with the number the platform provides, unlike the API 31
      // callback.
      handleCallState(state, incomingNumber)
    }
  }

  /**
   * 电话状态监听器（android12以上使用）
   */
  @RequiresApi(Build.VERSION_CODES.S)
  private inner class PhoneCallStateApi31Listener : TelephonyCallback(), TelephonyCallback.CallStateListener {
    override fun onCallStateChanged(state: Int) {
      LogUtils.e("监听到来电广播！！！")
      // This callback gives no number, so a null number reaches handleCallState. The caller name
      // then comes from the receiver or NotificationUseService.
      handleCallState(state, null)
    }
  }
}
