/*
 * Shows a paged list of team members for the team type received through routing, under a header
 * with the user's avatar, name, total member count and a share button. onFirstResume must run
 * first: it builds the list and header and registers a paging callback that asks the presenter for
 * a page, and the presenter answers through showTeamList. Sharing is a chain: the header button
 * opens a popup, the chosen share type goes to the presenter, and showShareInfo gets the result.
 * shareInBackground then builds a WeChat share and sends it, and shareListener reports the
 * outcome.
 */
package com.elvivan.module.common.mine.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.MyTeamInfoBean
import com.elvivan.module.common.bean.ShareInfoBean
import com.elvivan.module.common.databinding.FragmentMyTeamListBinding
import com.elvivan.module.common.databinding.ItemMyTeamHeadBinding
import com.elvivan.module.common.mine.adapter.MyTeamListAdapter
import com.elvivan.module.common.widget.dialog.ShareXPopup
import dagger.hilt.android.AndroidEntryPoint
import com.lxj.xpopup.XPopup
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.SpacesItemDecoration
import app.core.AppPreferences
import app.mvp.contract.MyTeamContract
import app.presenter.TeamSharePresenter
import app.ui.loadImage
import app.util.ImageLoader
import callback2.SimpleResultListener
import aop.InterceptClick
import javax.inject.Inject
import share.ShareInfo
import share.WxShareSender

@AndroidEntryPoint
@Route(path = "/mine/MyTeamListFragment")
class MyTeamListFragment :
    Hilt_MyTeamListFragment<FragmentMyTeamListBinding, MyTeamContract.View2, TeamSharePresenter>(),
    MyTeamContract.View2 {
    /**
     * The header view is handed to this adapter in onFirstResume before it is attached to the
     * list.
     */
    @Inject lateinit var teamListAdapter: MyTeamListAdapter

    /**
     * The paging callback reads this at each load, so a new value changes every later request.
     */
    var pageIndex = 0
        set(value) {
            field = value
            // initialized is only set in onFirstResume, so a value set earlier is just stored and
            // picked up by the first load.
            if (initialized) mBinding.refreshLayout.autoRefresh()
        }

    /**
     * Public field filled by MyTeamListFragment$$ARouter$$Autowired from the "teamType" argument;
     * stays 0 when the argument is absent.
     */
    @JvmField
    @Autowired(name = "teamType")
    var mTeamType = 0

    private lateinit var headBinding: ItemMyTeamHeadBinding
    private var initialized = false

    override fun showShareInfo(shareType: Int, shareInfoBean: ShareInfoBean) {
        shareInBackground(shareType, shareInfoBean)
    }

    override fun onFirstResume() {
        initialized = true
        // 列表内容
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.run {
            // The view is inflated against the list but not attached (false), so the adapter alone
            // places it.
            val rootView = layoutInflater.inflate(R.layout.item_my_team_head, mBinding.recyclerView, false)
            // headBinding must be bound here, because showTeamList and the lines below use it and
            // a lateinit read before this throws.
            headBinding = ItemMyTeamHeadBinding.bind(rootView)
            teamListAdapter.setHeaderView(headBinding.root)
            adapter = teamListAdapter
            addItemDecoration(
                SpacesItemDecoration(requireContext()).apply {
                    // Spacing uses a transparent color with dp_16 for all three size arguments.
                    setParam(
                        R.color.transparent,
                        me.charity.core.R.dimen.dp_16,
                        me.charity.core.R.dimen.dp_16,
                        me.charity.core.R.dimen.dp_16
                    )
                }
            )
        }
        // The lambda gets the page number and adds mTeamType and the current pageIndex to each
        // request.
        bindPagingCallback(mBinding.refreshLayout) { pageNum ->
            mPresenter.loadTeamMembers(pageNum, mTeamType, pageIndex)
        }
        setClickListeners(headBinding.shareApp)
        headBinding.avatar.loadImage(AppPreferences.userAvatar2)
        headBinding.userName.text = AppPreferences.userName2
    }

    override fun onPaused() {
        mBinding.refreshLayout.closeHeaderOrFooter()
    }

    override fun onResumed() {
        // i0 is called only while the adapter holds no data, so a filled list is left as it is on
        // resume.
        if (teamListAdapter.data.isEmpty()) mBinding.refreshLayout.autoRefresh()
    }

    override fun showTeamList(bean: BasePagingBean<MyTeamInfoBean>?) {
        // A null result keeps the previous total, but it is still passed to handlePagingResult.
        if (bean != null) {
            headBinding.teamPerson.text = bean.total.toString()
        }
        handlePagingResult(mBinding.refreshLayout, teamListAdapter, bean)
    }

    @InterceptClick
    override fun onClick(view: View) {
        // Only shareApp is registered for clicks, so every click here opens the share popup.
        showSharePopup()
    }

    fun shareInBackground(shareType: Int, shareInfo: ShareInfoBean) {
        val ctx = requireContext().applicationContext
        ThreadUtils.getCachedPool().execute {
            // The thumbnail bitmap is requested at 50 by 50 pixels before the share is built.
            val sourceBitmap = ImageLoader.loadBitmapSized(ctx, shareInfo.img, 50, 50)
            val wxShareInfo = ShareInfo().apply {
                appId = "YOUR_WECHAT_APP_ID"
                type = 1
                title = shareInfo.title
                description = shareInfo.content
                linkUrl = shareInfo.url
                thumbData = ImageUtils.bitmap2Bytes(sourceBitmap)
                // Example: share type 2 gives sendToTimeline = true; 1 or any other value gives
                // false.
                sendToTimeline = shareType == 2
            }

            // The bitmap work runs on the executor from ThreadUtils.getCachedPool(), and the send itself is handed
            // to ThreadUtils.runOnUiThread.
            ThreadUtils.runOnUiThread(Runnable {
                val host = activity
                if (!isAdded || host == null) return@Runnable
                WxShareSender.share(host, wxShareInfo, shareListener)
            })
        }
    }

    fun showSharePopup() {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .asCustom(
                ShareXPopup(requireActivity()).apply {
                    setThemeMode(false)
                    // The chosen type is not shared directly; the presenter loads the share data
                    // and returns it through showShareInfo.
                    setOnShareItemClickListener { shareType -> mPresenter.loadTeamPage(shareType) }
                }
            )
            .show()
    }

    private val shareListener = object : SimpleResultListener {
        override fun onFailed(errorCode: Int, errorMessage: String?) {
            // Shows the fixed failure text unless StringUtils.isEmpty(errorMessage) is false, in which case the
            // message itself is shown.
            showError(if (StringUtils.isEmpty(errorMessage)) "分享失败" else errorMessage!!)
        }

        override fun onSuccess() {
            showMessage("分享成功")
        }
    }
}
