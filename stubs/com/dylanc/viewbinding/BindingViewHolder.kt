// Stands in for ViewBindingKTX's BindingViewHolder (com.dylanc.viewbinding): a RecyclerView holder that keeps its binding.
package com.dylanc.viewbinding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
