/*
 * Holds one reel cell and looks up its ImageView once at construction, so bind only swaps the
 * shown drawable resource.
 */
package com.syroro.amunra

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class ReelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val imageView: ImageView = itemView.findViewById(R.id.reelImage)

    fun bind(resId: Int) {
        imageView.setImageResource(resId)
    }
}
