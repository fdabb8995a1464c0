/*
 * Builds and reuses ViewBindings for RecyclerView holders. createViewHolder inflates a binding per
 * holder by reflection and wraps it. getBinding and applyBinding fetch a binding cached on
 * itemView's tag, creating it with bind on first use.
 */
package ui.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.BindingViewHolder
import callback.Callback2

inline fun <reified VB : ViewBinding> createViewHolder(parent: ViewGroup): BindingViewHolder<VB> {
    val inflater = LayoutInflater.from(parent.context)
    // The parent is passed so layout params are built, but attach is false because RecyclerView
    // adds item views itself.
    val binding = VB::class.java
        .getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        .invoke(
            null,
            inflater,
            parent,
            false,
        ) as VB
    return BindingViewHolder(binding)
}

inline fun <reified VB : ViewBinding> RecyclerView.ViewHolder.getBinding(): VB = itemView.getOrCreateBinding(VB::class.java)

fun <T> Callback2<T, Int>.bindItem(holder: RecyclerView.ViewHolder, block: (position: Int) -> T) {
    // block maps holder.adapterPosition to an item, then a receives that item and adapterPosition
    // read again.
    val item = block(holder.adapterPosition)
    invoke(item, holder.adapterPosition)
}

/**
 * Returns the same holder so calls can be chained.
 */
inline fun <reified VB : ViewBinding> RecyclerView.ViewHolder.applyBinding(block: (binding: VB, holder: RecyclerView.ViewHolder) -> Unit): RecyclerView.ViewHolder {
    val binding = getBinding<VB>()
    block(binding, this)
    return this
}

fun <VB : ViewBinding> BindingViewHolder<VB>.applyBindingViewHolder(block: (binding: VB, holder: BindingViewHolder<VB>) -> Unit): BindingViewHolder<VB> {
    block(binding, this)
    return this
}
