/*
 * MVP pair for paged effect pictures. The presenter loads a page by number and records an exposure
 * as two Long values. The view receives either a nullable paging result or a non-null ad list,
 * together with the page number and the isFirstPage and hasMore flags.
 */
package app.mvp.contract

import com.elvivan.module.common.bean.EffectPictureADBean
import com.elvivan.module.common.bean.EffectPictureBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class EffectPictureContract {

    interface View2 : MvpView {
        fun showEffectPictures(data: BasePagingBean<EffectPictureBean>?)
        fun showEffectPicturesWithAd(
            page: Int,
            adList: List<EffectPictureADBean>,
            isFirstPage: Boolean,
            hasMore: Boolean
        )
    }

    interface Presenter : MvpPresenter<View2> {
        fun loadEffectPictures(page: Int)

        fun recordEffectPictureExposure(id: Long, user: Long)
    }
}
