/*
 * Shows banner cards that can loop. submitList appends a copy of the first item, onBindViewHolder
 * folds each position back through realPosition, and isDuplicatePosition lets a caller spot the
 * copy. Each holder draws up to three goods images over a fixed background, or a second banner
 * image with no overlays. A click either opens the favorite goods screen and logs analytics
 * events, or sends a login request.
 */
package com.eltavo.discount.ui.main.mine

import app.analytics.AnalyticsManager
import app.analytics.StatsTracker
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.ixvirex.discount.R
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.data.LoginRequest
import com.eltavo.discount.ui.main.home.selected.favorite.FavoriteGoodsActivity
import app.binding.MineBannerCardBinding

class MineBannerAdapter(private val glide: RequestManager, private val loop: Boolean = true) :
    ListAdapter<BaseItem, MineBannerAdapter.BannerViewHolder>(difUtil) {

    companion object {
        /**
         * Two items count as the same when their type matches, even at different positions. Their
         * contents are then compared with equals to decide whether to rebind.
         */
        private val difUtil = object : DiffUtil.ItemCallback<BaseItem>() {
            override fun areItemsTheSame(oldItem: BaseItem, newItem: BaseItem): Boolean {
                return oldItem.type == newItem.type
            }

            override fun areContentsTheSame(oldItem: BaseItem, newItem: BaseItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class BannerViewHolder(
        private val glide: RequestManager,
        private val binding: MineBannerCardBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Assigned on every bind, so a click always acts on the item this recycled holder shows
         * now.
         */
        lateinit var item: BaseItem

        init {
            binding.root.setOnClickListener(::onItemClick)
        }

        private fun onItemClick(view: View) {
            // Copied into a local so the branches can smart cast it, since a lateinit var property
            // cannot be smart cast. Other item types do nothing on click.
            when (val item = item) {
                is GoodCardItem -> {
                    AnalyticsManager.onEvent("ClickMineBannerEvent")
                    view.context.startActivity(
                        Intent(
                            view.context,
                            FavoriteGoodsActivity::class.java,
                        ),
                    )
                    StatsTracker.logEvent72()
                }

                is DefaultHistoriesSerializer -> {
                    CommunicationManager.login(
                        LoginRequest(
                            true,
                            false,
                            view.context.packageName,
                        ),
                    )
                }
            }
        }

        fun bind(item: BaseItem) {
            this.item = item

            when (item) {
                is GoodCardItem -> {
                    val images = item.urls
                    // Slots fill from index 2 down to 0, and each is hidden when the list is too
                    // short. With two URLs, bannerImg3 is hidden, bannerImg2 shows urls[1] and
                    // bannerImg1 shows urls[0]. URLs past index 2 are never shown.
                    val has3Images = images.size > 2
                    if (has3Images) glide.load(images[2]).into(binding.bannerImg3)
                    binding.bannerImg3.isVisible = has3Images

                    val has2Images = images.size > 1
                    if (has2Images) glide.load(images[1]).into(binding.bannerImg2)
                    binding.bannerImg2.isVisible = has2Images

                    if (images.isNotEmpty()) glide.load(images[0]).into(binding.bannerImg1)
                    binding.bannerImg1.isVisible = images.isNotEmpty()
                    glide.load(R.mipmap.me_banner_bg)
                        .into(binding.banner)
                }

                is DefaultHistoriesSerializer -> {
                    // All three slots are hidden so that images from a goods card bound earlier to
                    // this recycled holder do not stay visible.
                    binding.bannerImg3.isGone = true
                    binding.bannerImg2.isGone = true
                    binding.bannerImg1.isGone = true
                    glide.load(R.mipmap.union_vip_banner)
                        .into(binding.banner)
                }
            }
        }
    }

    // Appends the first item to the end so the banner can loop back to the start
    override fun submitList(list: MutableList<BaseItem>?) {
        // Mutates the caller's list. [A, B] becomes [A, B, A]. The first-versus-last check stops a
        // second append when the same list is submitted again. Lists of zero or one item are left
        // alone, as is any list when looping is off.
        if (loop && list != null && list.size >= 2 && list[0] != list[list.size - 1]) list.add(list[0])
        super.submitList(list)
    }

    // Maps a looping position onto the real item range, ignoring the appended duplicate
    fun realPosition(position: Int): Int {
        // With looping on, [A, B] is held as [A, B, A], which has size 3. Position 2 maps to 2 % 2
        // = 0, the first item, and position 3 maps to 1.
        return if (!loop || currentList.size < 2) position
        else position % (currentList.size - 1)
    }

    fun isDuplicatePosition(position: Int): Boolean {
        val repeatSafePosition = currentList.size - 1
        // True at each positive multiple of size minus one: for [A, B, A], positions 2 and 4 are
        // copies of the first item. False when looping is off or the list has fewer than two
        // items.
        return loop && position > 0 && repeatSafePosition > 0 && position % repeatSafePosition == 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding =
            MineBannerCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(glide, binding)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(getItem(realPosition(position)))
    }
}
