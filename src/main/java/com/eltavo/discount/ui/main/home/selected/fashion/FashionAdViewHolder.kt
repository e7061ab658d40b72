/*
 * Binds an ad entry of the fashion list into one of two containers: a ready-made express view
 * supplied by the ad response, or a native layout filled here with an image and description. Each
 * bind sets both visibilities, fills the chosen container and registers it with the ad response
 * for clicks.
 */
package com.eltavo.discount.ui.main.home.selected.fashion

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import text.span.BaseViewHolder2
import app.binding.FashionAdLayoutBinding

class FashionAdViewHolder(val binding: FashionAdLayoutBinding) :
    BaseViewHolder2<FashionItem>(binding.root, false) {

    init {
        // Close-button clicks go to this holder's own click handling.
        binding.closeButton.setOnClickListener(this)
    }

    override fun bind(data: FashionItem, action: (FashionItem) -> Unit) {
        super.bind(data, action)
        // The cast throws a ClassCastException unless only AdItem entries are bound to this
        // holder.
        val adItem = (data as FashionItem.AdItem).adsResponse
        if (adItem.isExpressAd) {
            binding.clAd.visibility = View.GONE
            binding.clAdExpress.visibility = View.VISIBLE
            // When the ad response returns no view, nothing is added or registered.
            adItem.getExpressAdView(binding.clAdExpress.context)?.apply {
                // Detach the express view from any previous container before re-adding it
                if (parent != null) {
                    (parent as ViewGroup).removeView(this)
                }
                // Clears any express view left from an earlier bind of this reused holder.
                binding.clAdExpress.removeAllViews()
                binding.clAdExpress.addView(
                    this,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                    )
                )
                // Registration uses the root and the express container, after the view is in
                // place.
                adItem.registerNativeClickableView(
                    binding.root,
                    binding.clAdExpress.context,
                    binding.clAdExpress
                )
            }
        } else {
            binding.clAd.visibility = View.VISIBLE
            binding.clAdExpress.visibility = View.GONE

            // Only the first image URL is loaded; when the list is empty, no load starts.
            adItem.imageUrls.firstOrNull()?.let {
                Glide.with(binding.imageView)
                    .load(it)
                    .into(binding.imageView)
            }
            binding.descriptionView.text = adItem.desc
            adItem.registerNativeClickableView(
                binding.root,
                binding.clAd.context,
                binding.clAd
            )
        }
    }
}
