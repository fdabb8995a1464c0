package app.mine.actions

import com.elvivan.module.common.bean.ChangeFaceBean
import com.elvivan.module.common.mine.activity.CallShowManageActivity
import effect.EffectPicture
import closure.ArgsFunction

class CallShowManageFaceAction(args: Array<Any?>) : ArgsFunction(args) {

    override fun invoke(args: Array<out Any?>): Any? {
        val (self, p1, p2) = state
        CallShowManageActivity.onItemOpenAdvice(
            self as CallShowManageActivity,
            p1 as ChangeFaceBean,
            p2 as EffectPicture
        )
        return null
    }

}
