/*
 * Queries a face-swap task by id and reports either its decoded result or an error code to the
 * view.
 */
package app.face

import net.ErrorMessages
import net.ResponseParser
import app.core.StringCodec
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.ChangeFaceSuccessBean
import com.rxjava.rxlife.life
import changeface.ChangeFaceSuccessContract
import rxhttp.wrapper.param.RxHttp
import mvp.BasePresenter
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import javax.inject.Inject

/**
 * The opt-in covers typeOf, whose javaType gives ResponseCallbackType the type to parse into.
 */
@OptIn(ExperimentalStdlibApi::class)
class FaceTaskPresenter @Inject constructor() :
    BasePresenter<ChangeFaceSuccessContract.View>(), ChangeFaceSuccessContract.Presenter {

    override fun queryResult(taskId: Long) {
        RxHttp.postForm("/index/face/queryFaceTask")
            .add("task_id", taskId)
            .asParser(
                ResponseParser<String>(typeOf<String>().javaType)
            )
            .life(getView().getLifecycleOwner()).subscribe({
            // The body is read as a String, decoded with StringCodec, then parsed by Gson into
            // ChangeFaceSuccessBean.
            val successBean: ChangeFaceSuccessBean = GsonUtils.fromJson(
                StringCodec.decodeString(it),
                object : com.google.gson.reflect.TypeToken<ChangeFaceSuccessBean>() {}.type
            )
            getView().showSuccess(successBean)
        }, {
            // Failures send ErrorMessages.getCode to showCount, a code rather than the message
            // text the list presenter shows.
            getView().showCount(ErrorMessages.getCode(it))
        })
    }
}
