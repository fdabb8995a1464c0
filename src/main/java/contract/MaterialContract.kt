// Contract of a material list page (MaterialListFragment, served by MediaAlbumPresenter).
package contract

import com.luck.picture.lib.entity.LocalMedia
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpView

interface MaterialContract {
    interface View : MvpView {
        fun onDataLoaded(bean: BasePagingBean<LocalMedia>?)
    }

    interface Presenter {
        fun loadAlbumMedia(mediaType: Int, page: Int)
    }
}
