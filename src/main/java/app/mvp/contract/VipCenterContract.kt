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

    interface View2 : MvpView {

        fun onVipCenterInfo(vipCenterBean: VipCenterBean)

        fun onCarouselTextList(dataList: List<CarouselTextBean>)

        fun onCarouselImageList(dataList: List<CarouselTextImageBean>)

        fun onDiscountInfo(vipDiscountInfoBean: VIPDiscountInfoBean?)

        fun onMemberUpgradeInfo(upgradeBean: MemberUpgradePopupBean?)

        fun onHighPriceInfo(priceBean: HighPriceBean?)

        /** A package order was paid. */
        fun onPaySuccess()

        /** An upgrade order was paid. */
        fun onUpgradePaySuccess()

        /** Login after paying finished (user saved, switches loaded). */
        fun onBindMobileSuccess()

        /** The SMS code was sent. */
        fun onSmsCodeSent()
    }

    interface Presenter : MvpPresenter<View2> {

        fun loadVipCenterInfo()

        fun loadCarouselText()

        fun loadCarouselImage()

        /** type 1 asks for the coupon-based discount, 0 for the plain one. */
        fun loadDiscountInfo(type: Int)

        fun loadMemberUpgradeInfo(step: Int)

        fun checkHighPrice(goodsId: Long)

        fun createWechatOrder(goodsId: Long, equityCodeId: Long?, type: String)

        fun createAlipayOrder(goodsId: Long, equityCodeId: Long?, type: String)

        fun createWechatUpgradeOrder(memberUpgradeId: Long)

        fun createAlipayUpgradeOrder(memberUpgradeId: Long)

        fun loginByMobile(mobile: String, smsCode: String)

        fun loginByVerifyToken(loginToken: String?)

        fun sendSmsCode(mobile: String)
    }
}
