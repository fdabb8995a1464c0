// View of the image template editor (ImageTemplateEditingActivity, served by app.presenter2.LoginPresenter).
package contract.template

import com.elvivan.module.common.bean.CheckMemberBean
import mvp.MvpView

interface ImageEditView : MvpView {
    fun refreshLoginPopup()

    fun onLoginSuccess()

    fun onMemberChecked(checkMemberBean: CheckMemberBean)

    fun onFaceVerifyPassed()

    fun onVerifyCleared()

    fun showMakingPopup()

    fun onFaceImageDivided(imageUrl: String)

    fun onMakingFinishedDelayed()

    fun onMakingDelayed()
}
