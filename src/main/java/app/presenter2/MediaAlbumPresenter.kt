/*
 * Loads one page of local media from the device's first album for an MVP view. The requested type
 * picks a PictureSelector MIME filter, and one media loader first lists the albums and then pages
 * through the first of them. Each result reaches the view through onMediaLoaded, where null means
 * no album was found.
 */
package app.presenter2

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnQueryDataResultListener
import contract.MaterialContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter

class MediaAlbumPresenter @Inject constructor() : BasePresenter<MaterialContract.View>(), MaterialContract.Presenter {
    override fun loadAlbumMedia(mediaType: Int, page: Int) {
        //当前类型 1=视频 2=图片 3=全部
        val pictureSelector: Int
        // Any value other than 1 or 2, including 3 or an unknown code, falls through to all media.
        if (mediaType == 1) pictureSelector = SelectMimeType.ofVideo()
        else if (mediaType == 2) pictureSelector = SelectMimeType.ofImage()
        else pictureSelector = SelectMimeType.ofAll()
        val iBridgeMediaLoader = PictureSelector.create(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
            .dataSource(pictureSelector)
            .buildMediaLoader()
        // The loader built here is reused inside the callback, so the page query keeps the same
        // MIME filter.
        iBridgeMediaLoader.loadAllAlbum { folders ->
            if (folders == null || folders.isEmpty() || folders[0] == null) {
                //没有查询到媒体
                mvpView.onDataLoaded(null)
            } else {
                //默认加载第一个相册的媒体
                iBridgeMediaLoader.loadPageMediaData(folders[0].bucketId, page, PAGE_SIZE,
                    object : OnQueryDataResultListener<LocalMedia>() {
                        override fun onComplete(data: ArrayList<LocalMedia>, isHasMore: Boolean) {
                            //回调媒体数据
                            val basePagingBean = BasePagingBean<LocalMedia>()
                            basePagingBean.data = data
                            // The last page is inferred from the count rather than from isHasMore.
                            // For example, 45 items give nothing = true, while exactly 60 give
                            // false.
                            basePagingBean.nothing = data.size < PAGE_SIZE
                            mvpView.onDataLoaded(basePagingBean)
                        }
                    })
            }
        }
    }

    companion object {
        /**
         * 分页条数
         */
        const val PAGE_SIZE = 60
    }
}
