// Contract of a special's page (EffectPictureSpecialDetailsActivity, served by EffectPictureVideoPresenter).
package contract

import com.elvivan.module.common.bean.EffectPictureADBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpView

interface EffectPictureSpecialContract {
    interface EffectPictureSpecialView : MvpView {
        /**
         * pageBeans is nullable, so a load that produced no page must still be handled.
         */
        fun onLoadDataResult(pageBeans: BasePagingBean<EffectPictureADBean>?)

        /**
         * Carries a position and an id with the list, plus flags for whether earlier and later
         * pages exist.
         */
        fun onPreviewDataResult(position: Int, id: Long, effectPictureADBeanList: List<EffectPictureADBean>, hasPrevious: Boolean, hasNext: Boolean)
    }

    interface Presenter {
        fun loadPreviewVideo(collection_id: Long, current_id: Long, weigh: Int)

        fun loadCollectionDetails(id: Long, page: Int)
    }
}
