// Contract of the recommended effect-avatar tab (EffectAvatarRecommendListFragment, served by ChangeFacePicturePresenter).
package contract

import com.elvivan.module.common.bean.EffectPictureADBean
import com.elvivan.module.common.bean.EffectPictureRecommendADBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpView

interface RecommendContract {
    interface View : MvpView {
        /**
         * Pages hold recommend beans, while the preview receives plain EffectPictureADBean items,
         * so the two callbacks carry different types.
         */
        fun onDataLoaded(bean: BasePagingBean<EffectPictureRecommendADBean>?)

        fun startPreviewActivity(position: Int, effectPictureADBeanList: MutableList<EffectPictureADBean>, hasPrePage: Boolean, hasNextPage: Boolean)
    }

    interface Presenter {
        /**
         * Takes an id and three weigh values; loadVideoRecommend needs only a page number.
         */
        fun loadPreviewPage(id: Long, weigh_recommend: Int, weigh_new: Int, weigh: Int)

        fun loadVideoRecommend(page: Int)
    }
}
