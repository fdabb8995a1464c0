/*
 * Wraps ItemChangeQuaveDexBinding.bind as a function object; the shared instance is passed to
 * holder.getBinding when special rows in the recommendation adapter are rendered.
 */
package com.elvivan.module.common.effect.adapter

import android.view.View
import com.elvivan.module.common.databinding.ItemChangeQuaveDexBinding

class ChangeQuaveDexBindingFunction : Function1<View, ItemChangeQuaveDexBinding> {
    override fun invoke(p1: View): ItemChangeQuaveDexBinding {
        return ItemChangeQuaveDexBinding.bind(p1)
    }

    companion object {
        val instance = ChangeQuaveDexBindingFunction()
    }
}
