/*
 * The signed fields of a WeChat payment, as the server's order returns them.
 */
package wxpay

class WechatPayRequest {
    var appid: String? = null
    var partnerid: String? = null
    var prepayid: String? = null
    var packageValue: String? = null
    var noncestr: String? = null
    var timestamp: String? = null
    var sign: String? = null
}
