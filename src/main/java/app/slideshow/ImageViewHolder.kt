/*
 * Holds one image slide and loads its URL into the item's image view with Glide.
 */
package app.slideshow

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixvirex.discount.R
import com.eltavo.discount.ui.detail.SlideShow

import app.binding.BigSlideshowItemBinding

class ImageViewHolder(
    val context: Context,
    val binding: BigSlideshowItemBinding
): RecyclerView.ViewHolder(binding.root) {

    fun bindImage(data: SlideShow) {
        // The request is tied to the given context, and a failed load shows the default big image
        // drawable instead.
        Glide.with(context)
            .load(data.url) // 根据轮播图片传URL
            .error(R.drawable.ic_img_default_big)
            .into(binding.bigImage)
    }
}
