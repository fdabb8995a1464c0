// Contract of an effect-avatar list tab (EffectAvatarListFragment, served by QuaveDexPresenter).
package contract

import com.elvivan.module.common.bean.EffectPictureADBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpView

interface FaceSpecialContract {
    interface FaceSpecialView : MvpView {
        /**
         * bean may be null, so the view must cope with a load that returned nothing.
         */
        fun onDataLoaded(bean: BasePagingBean<EffectPictureADBean>?)

        /**
         * The list is mutable, so the view may change it after receiving it.
         */
        fun startPreviewActivity(position: Int, effectPictureADBeanList: MutableList<EffectPictureADBean>, hasPrePage: Boolean, hasNextPage: Boolean)
    }

    interface Presenter {
        fun loadVideoList(cid: Long, page: Int)

        /**
         * Besides type, cid and id, the preview request passes three separate weigh values.
         */
        fun loadPreviewPage(type: Int, cid: Long, id: Long, weigh_recommend: Int, weigh_new: Int, weigh: Int)
    }
}
