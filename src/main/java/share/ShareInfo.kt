/*
 * Mutable share settings read by WxShareSender. type picks webpage or image, and thumbData is the
 * webpage thumbnail or, for images, the whole image.
 */
package share

import shareapi.ShareData

class ShareInfo : ShareData {
    /** 分享类型 */
    var type: Int = TYPE_WEBPAGE
    /** 微信AppId */
    var appId: String? = null
    /** 链接地址 */
    var linkUrl: String? = null
    /** 标题 */
    var title: String? = null
    /** 描述 */
    var description: String? = null
    /** 缩略图数据 */
    var thumbData: ByteArray? = null
    /** true-朋友圈，false-好友 */
    var sendToTimeline: Boolean = false

    companion object {
        const val TYPE_WEBPAGE = 1
        const val TYPE_IMAGE = 2
    }
}
