/*
 * MVP pair for the VIP center. The presenter loads center data, carousel content, discount info,
 * upgrade details by goods type, high price by pay type, and goods by type or by ID. It also
 * checks coupons, creates, queries and cancels VIP orders, and buys or pays for goods with an
 * optional equity code. Upgrade details, high price and discount info reach the view as nullable
 * beans. Center data and carousel lists are always non-null.
 */
package app.mvp.contract

import com.elvivan.module.common.bean.CarouselTextBean
import com.elvivan.module.common.bean.CarouselTextImageBean
import com.elvivan.module.common.bean.HighPriceBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VipCenterBean
import mvp.MvpPresenter
import mvp.MvpView

class VipCenterContract {

    /**
     * The started, failed and succeeded callbacks report a VIP purchase; onVipSucceeded declares a
     * checked NoSuchMethodException that Java implementers and callers must handle.
     */
    interface View : MvpView {

        /**
         * 展示VIP中心数据
         */
        fun showVipCenter(data: VipCenterBean)

        /**
         * 展示VIP中心轮播数据
         */
        fun showCarouselImages(images: List<CarouselTextImageBean>)

        /**
         * Text and image carousel items arrive in separate calls, each as a non-null list.
         */
        fun showCarouselTexts(texts: List<CarouselTextBean>)

        /**
         * 展示VIP升级详情
         */
        fun showUpgradeDetails(data: MemberUpgradePopupBean?)

        /**
         * 开始升级
         */
        fun onVipStarted()

        /**
         * 升级失败
         */
        fun onVipFailed()

        /**
         * 升级成功
         */
        @Throws(NoSuchMethodException::class)
        fun onVipSucceeded()

        /**
         * 展示价格
         */
        fun showHighPrice(data: HighPriceBean?)

        /**
         * 展示VIP折扣信息
         */
        fun showDiscountInfo(data: VIPDiscountInfoBean?)

        /**
         * 展示VIP加载动画
         */
        fun showVipLoading()
    }

    /**
     * loadHighPrice takes its pay type as an Int, while createVipOrder takes it as a String, so
     * callers must pass the matching form. Orders are created and queried by code but cancelled by
     * a Long ID. In the two equity purchase methods the equity code ID may be null.
     */
    interface Presenter : MvpPresenter<View> {

        /**
         * 加载VIP中心数据
         */
        fun loadVipCenter()

        /**
         * 加载VIP轮播数据
         */

        fun loadCarousel()

        /**
         * 加载VIP折扣信息
         */
        fun loadDiscountInfo()

        /**
         * 加载VIP升级详情
         */
        fun loadVipUpgradeDetails(goodsType: Long)

        /**
         * 检查优惠券
         *
         * @param code
         */
        fun checkVipCoupon(code: String?)

        /**
         * 创建VIP订单
         */
        fun createVipOrder(code: String, payType: String)

        /**
         * 轮询VIP订单状态
         */
        fun queryVipOrder(code: String)

        /**
         * 取消VIP订单
         */
        fun cancelVipOrder(orderID: Long)

        /**
         * 加载高价
         */
        fun loadHighPrice(payType: Int)

        /**
         * 按类型加载商品
         */
        fun loadGoodsByType(type: Int)

        /**
         * 加载VIP商品信息
         */
        fun loadVipGoods(goodsId: Long)

        /**
         * 权益码购买商品
         */
        fun buyGoodsWithEquity(goodsId: Long, equityCodeId: Long?, type: String)

        /**
         * 权益码支付商品
         */
        fun payGoodsWithEquity(goodsId: Long, equityCodeId: Long?, type: String)
    }
}
