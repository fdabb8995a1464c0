// A full-page list item that holds a draw (feed video) ad in binding.adContainer.
package com.elvivan.module.common.widget.holder

import androidx.recyclerview.widget.RecyclerView
import com.elvivan.module.common.databinding.ItemDrawAdPreviewBinding

class GrawADPreviewViewHolder(val binding: ItemDrawAdPreviewBinding) : RecyclerView.ViewHolder(binding.root)
