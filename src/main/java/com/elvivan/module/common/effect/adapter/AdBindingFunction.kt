/*
 * Wraps ItemAdBinding.bind as a function object, with one shared instance passed to
 * holder.getBinding for ad rows.
 */
package com.elvivan.module.common.effect.adapter

import android.view.View
import com.elvivan.module.common.databinding.ItemAdBinding

class AdBindingFunction : Function1<View, ItemAdBinding> {
    override fun invoke(p1: View): ItemAdBinding {
        return ItemAdBinding.bind(p1)
    }

    companion object {
        val instance = AdBindingFunction()
    }
}
