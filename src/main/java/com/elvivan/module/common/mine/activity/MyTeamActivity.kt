/*
 * Shows the user's team in three tabs. All three use the same MyTeamListFragment route and are
 * told apart by teamType 0, 1 and 2. A time-select popup, opened from timeSelect, pushes the
 * chosen value into all three fragments at once, so the tabs share one period.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import aop.SingleClick
import app.core.AppPreferences
import app.ui.navigateToFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.databinding.ActivityMyTeamBinding
import com.elvivan.module.common.mine.fragment.MyTeamListFragment
import com.elvivan.module.common.widget.dialog.MyTeamTimeSelectXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import app.popup2.EmptyPopupListener
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter

@AndroidEntryPoint
@Route(path = "/mine/MyTeamActivity")
class MyTeamActivity : Hilt_MyTeamActivity<ActivityMyTeamBinding>() {

    private var timeSelectPopup: MyTeamTimeSelectXPopup? = null
    private var selectedTimeType = 0

    /**
     * Lazy properties give the pager and the popup listener the same instance for each tab.
     */
    private val allTeamFragment by lazy {
        navigateToFragment("/mine/MyTeamListFragment", bundleOf("teamType" to 0)) as MyTeamListFragment
    }
    private val directTeamFragment by lazy {
        navigateToFragment("/mine/MyTeamListFragment", bundleOf("teamType" to 1)) as MyTeamListFragment
    }
    private val indirectTeamFragment by lazy {
        navigateToFragment("/mine/MyTeamListFragment", bundleOf("teamType" to 2)) as MyTeamListFragment
    }

    @SingleClick
    override fun onClick(view: View) {
        // timeSelect is the only view given this listener, so every click opens the popup.
        showTimePopup()
    }

    fun initView() {
        binding.apply {
            setClickListeners(timeSelect)

            val fragments = mutableListOf<Fragment>()
            fragments.add(allTeamFragment)
            fragments.add(directTeamFragment)
            fragments.add(indirectTeamFragment)
            val adapter = InnerPagerState2Adapter(this@MyTeamActivity)
            adapter.setFragments(fragments)
            viewPager.adapter = adapter
            // A limit equal to itemCount (3) keeps all three lists alive across tab switches.
            viewPager.offscreenPageLimit = adapter.itemCount
            slidingTabLayout.setViewPager(binding.viewPager, listOf("全部团队", "直接团队", "间接团队"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same rule as the other pages: FLAG_SECURE is added unless a recording preference allows
        // capture.
        if (!AppPreferences.isAllowRecording2() && !AppPreferences.isKolAllowRecording2()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        setTitle("我的团队")
        initView()
    }

    /**
     * 显示时间选择的弹窗
     */
    fun showTimePopup() {
        // The popup and its listener are built once and reused. The listener forwards the selected
        // value to every team fragment.
        if (timeSelectPopup == null) {
            timeSelectPopup = MyTeamTimeSelectXPopup(this)
            timeSelectPopup!!.setOnTimeSelectListener {
                allTeamFragment.pageIndex = it
                directTeamFragment.pageIndex = it
                indirectTeamFragment.pageIndex = it
                selectedTimeType = it
            }
        }
        // Runs on every show, including when the cached popup is reused.
        timeSelectPopup!!.setSelectedTime(selectedTimeType)
        XPopup.Builder(this)
            .atView(binding.timeSelect)
            .setPopupCallback(object : EmptyPopupListener() {
                // c marks both timeSelect and timeSelectView as selected and h clears both,
                // keeping the two views' states equal.
                override fun onShow(popupView: BasePopupView?) {
                    binding.timeSelectView.isSelected = true
                    binding.timeSelect.isSelected = true
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    binding.timeSelectView.isSelected = false
                    binding.timeSelect.isSelected = false
                }
            })
            .asCustom(timeSelectPopup)
            .show()
    }

}
