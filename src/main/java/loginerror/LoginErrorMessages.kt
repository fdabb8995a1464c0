// Messages for the login error codes.
package loginerror

object LoginErrorMessages {

    fun message(code: Int): String = when (code) {
        1000 -> "未安装微信"
        1003 -> "登录配置错误"
        else -> "登录失败"
    }
}
