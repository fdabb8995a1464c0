/*
 * Carries the WeChat app id login needs; null or empty fails with 1003.
 */
package app.wxlogin

import login.LoginInfo

class WeChatLoginInfo : LoginInfo {
    var appId: String? = null
}
