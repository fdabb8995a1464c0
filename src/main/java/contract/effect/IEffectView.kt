// View of the effect-avatar tab (EffectAvatarFragment, served by ChangeQuaveDexPresenter).
package contract.effect

import com.elvivan.module.common.bean.ChangeFaceTabBean
import com.elvivan.module.common.bean.ChangeQuaveDexBean
import mvp.MvpView

interface IEffectView : MvpView {
    fun showSpecialList(changeQuaveDexBeanList: List<ChangeQuaveDexBean>)

    fun onTabsLoaded(slidingTabBeanList: List<ChangeFaceTabBean>)
}
