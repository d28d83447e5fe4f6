/*
 * Wraps the Ask AI item binding so the adapter can reach its views when binding.
 */
package com.selrabex.fotoaikeyboard.ask_ai_adapter

import androidx.recyclerview.widget.RecyclerView
import com.selrabex.fotoaikeyboard.databinding.AskAiItemBinding

class AskAiViewHolder(val itemBinding: AskAiItemBinding) : RecyclerView.ViewHolder(itemBinding.root)
