/*
 * Supplies SlideShow items to a banner carousel, inflating an image or a video item according to
 * each item's own type. Unknown types fall back to an image item. Binding records each holder
 * under its position, and video holders are also kept in videoHolders so callers can reach their
 * players through getPlayers. When a DetailViewModel is given, each newly bound video player
 * reports readiness and errors to it. A listener, if passed, gets slide taps together with the
 * whole list.
 */
package app.slideshow

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.youth.banner.adapter.BannerAdapter
import com.eltavo.discount.ui.detail.DetailAdapter
import com.eltavo.discount.ui.detail.DetailViewModel
import com.eltavo.discount.ui.detail.SlideShow

import app.binding.BigSlideshowItemBinding
import app.binding.BigVideoItemBinding

class BannerSlideAdapter(
    private val context: Context,
    mDatas: List<SlideShow>,
    imp: DetailAdapter.DetailActionListener? = null,
    private val viewModel: DetailViewModel? = null
) : BannerAdapter<SlideShow, RecyclerView.ViewHolder>(mDatas) {

    init {
        // On the detail page a tap on a slide opens the slides full screen
        if (imp != null) setOnBannerListener { _, position -> imp.onBannerClicked(mDatas, position) }
    }

    companion object {
        /**
         * These values are compared with the type carried by each SlideShow, read in
         * getItemViewType.
         */
        var TYPE_IMAGE = 1
        var TYPE_VIDEO = 2
    }

    /**
     * Overwritten on every bind, so it holds the last position bound, which need not be the slide
     * on screen.
     */
    var currentPosition: Int = 0 // 当前轮播到的位置
    /**
     * Keyed by bind position; rebinding the same position replaces the earlier holder.
     */
    val videoHolders = mutableMapOf<Int, VideoViewHolder>()
    /**
     * Keeps image and video holders alike; append at an existing key replaces that holder.
     */
    private val holderCache = SparseArray<RecyclerView.ViewHolder>()

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_IMAGE -> {
                val binding = BigSlideshowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ImageViewHolder(context, binding)
            }
            TYPE_VIDEO -> {
                val binding = BigVideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VideoViewHolder(context, binding)
            }
            else -> {
                val binding = BigSlideshowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ImageViewHolder(context, binding)
            }
        }
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: SlideShow, position: Int, size: Int) {
        val type = holder.itemViewType
        currentPosition = position
        if (type == TYPE_IMAGE) {
            (holder as ImageViewHolder).also { viewHolder ->
                holderCache.append(position, viewHolder)
                viewHolder.bindImage(data)
            }
        } else if (type == TYPE_VIDEO) {
            (holder as VideoViewHolder).also { viewHolder ->
                videoHolders[position] = viewHolder
                holderCache.append(position, viewHolder)
                // Binding first builds the holder's new player, so the listener below lands on
                // that player and not on an older one.
                viewHolder.bind(data)
                // The detail page keeps its loading view until the video can play (or fails)
                viewModel?.let { vm -> viewHolder.player.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(state: Int) { if (state == Player.STATE_READY) vm.showLoading() }
                    override fun onPlayerError(error: PlaybackException) = vm.showLoading()
                }) }
            }
        }
    }

    /**
     * An item whose type is neither value gets an image holder from onCreateHolder, but onBindView
     * matches neither branch, so that holder is never loaded.
     */
    override fun getItemViewType(position: Int): Int {
        return getRealData(position).type
    }

    /**
     * Returns the live map itself, so callers also see holders added by later binds.
     */
    fun getPlayers() = videoHolders
}
