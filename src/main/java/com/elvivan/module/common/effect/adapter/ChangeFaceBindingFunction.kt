/*
 * Wraps ItemChangeFaceBinding.bind as a function object; its single shared instance is what
 * picture-effect rows pass to holder.getBinding.
 */
package com.elvivan.module.common.effect.adapter

import android.view.View
import com.elvivan.module.common.databinding.ItemChangeFaceBinding

class ChangeFaceBindingFunction : Function1<View, ItemChangeFaceBinding> {
    override fun invoke(p1: View): ItemChangeFaceBinding {
        return ItemChangeFaceBinding.bind(p1)
    }

    companion object {
        val instance = ChangeFaceBindingFunction()
    }
}
