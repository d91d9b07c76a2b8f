/*
 * Gives a RecyclerView an effectively endless strip of image resource ids. The item count is
 * Int.MAX_VALUE and each position maps into the list by modulo, so the images repeat in a cycle.
 * copy builds a new adapter over a shuffled order of the same ids.
 */
package com.syroro.amunra

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ReelAdapter(private val images: List<Int>) :
    RecyclerView.Adapter<ReelViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReelViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_reel, parent, false)
        return ReelViewHolder(view)
    }

    fun getImageResourceAt(position: Int): Int {
        return images[position % images.size]
    }

    override fun onBindViewHolder(holder: ReelViewHolder, position: Int) {
        // Изображения повторяются по кругу
        holder.bind(images[position % images.size])
    }

    override fun getItemCount(): Int = Int.MAX_VALUE
    fun copy(): ReelAdapter {
        return ReelAdapter(images.shuffled())
    }
}
