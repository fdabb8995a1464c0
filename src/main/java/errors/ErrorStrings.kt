// Messages for the share error codes.
package errors

object ErrorStrings {

    fun get(code: Int): String = when (code) {
        1000 -> "未安装微信"
        1003 -> "分享配置错误"
        else -> "分享失败"
    }
}
