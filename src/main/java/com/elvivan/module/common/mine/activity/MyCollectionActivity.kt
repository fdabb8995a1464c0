/*
 * Shows the user's collections as five tabbed pages. Each page is a fragment looked up by route
 * and hosted in a ViewPager2 under a sliding tab strip. onCreate sets up the window and bars, then
 * initView builds the pager.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import aop.SingleClick
import app.core.AppPreferences
import app.ui.loadImage
import app.ui.navigateToFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivityMyCollectionBinding
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter

@AndroidEntryPoint
@Route(path = "/mine/MyCollectionActivity")
class MyCollectionActivity : Hilt_MyCollectionActivity<ActivityMyCollectionBinding>() {

    override fun isBindingLayoutOnly(): Boolean = !super.isBindingLayoutOnly()

    @SingleClick
    override fun onClick(view: View) {
        // Only pageFinish is given this listener, so any click closes the page.
        finish()
    }

    fun initView() {
        binding.apply {
            collectionImage.loadImage(R.mipmap.ic_my_collection_bg)
            setClickListeners(pageFinish)

            // Fragment order must match the title list given to slidingTabLayout: the first route
            // pairs with the first title, and so on down to the fifth.
            val fragments = mutableListOf<Fragment>()
            fragments.add(navigateToFragment("/mine/CollectionVideoFaceListFragment"))
            fragments.add(navigateToFragment("/mine/CollectionPictureSingingListFragment"))
            fragments.add(navigateToFragment("/mine/CollectionPictureFaceListFragment"))
            fragments.add(navigateToFragment("/mine/CollectionEffectAvatarListFragment"))
            fragments.add(navigateToFragment("/mine/CollectionVideoTemplateListFragment"))
            val adapter = InnerPagerState2Adapter(this@MyCollectionActivity)
            adapter.setFragments(fragments)
            viewPager.adapter = adapter
            // Using itemCount (5) as the limit keeps every page alive while the user switches
            // tabs.
            viewPager.offscreenPageLimit = adapter.itemCount
            slidingTabLayout.setViewPager(viewPager, listOf("视频换脸", "照片唱歌", "图片换脸", "特效头像", "视频模板"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks capture of this page unless either recording preference permits it.
        if (!AppPreferences.isAllowRecording2() && !AppPreferences.isKolAllowRecording2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.titleLayout)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }

        initView()
    }

}
