/*
 * Supplies a quick-adapter list of recommendation tiles built from drawable and string resources,
 * some with a pulsing marker badge. For an item with a marker, convert cancels the animator stored
 * in the marker view's tag and starts a new scale animation from 0 to 1. MarkerPulseListener then
 * restarts it after a 5000 ms delay while the marker stays visible and the animator has not been
 * cancelled. Items without a marker hide the badge.
 */
package app.ui.home

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvirex.discount.R

class TopRecommendAdapter(list: MutableList<TopRecommendItem>) : BaseQuickAdapter<TopRecommendAdapter.TopRecommendItem, BaseViewHolder>(
    R.layout.item_top_recommend_goods_layout, list
) {

    /**
     * A markerRes of 0 means no marker; convert checks for that value to hide the badge.
     */
    class TopRecommendItem(
        @DrawableRes val imageRes: Int,
        @StringRes val titleRes: Int,
        @DrawableRes val markerRes: Int = 0)

    // Replays the marker animation after a pause while the marker stays visible.
    private class MarkerPulseListener(private val view: ImageView) : Animator.AnimatorListener {
        /**
         * Animator calls onAnimationEnd right after onAnimationCancel, so without this flag a
         * cancelled animator would start itself again.
         */
        private var cancelled = false

        override fun onAnimationStart(animation: Animator) { }

        override fun onAnimationEnd(animation: Animator) {
            if(!cancelled && view.visibility == View.VISIBLE) {
                // Only the first run starts at once; each replay waits 5000 ms and then scales for
                // 500 ms, so the badge pulses about every 5.5 s.
                animation.startDelay = 5000
                animation.start()
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
        }

        override fun onAnimationRepeat(animation: Animator) { }
    }

    companion object {
        /**
         * The first tile keeps markerRes at 0 and shows no badge; only the second shows the new
         * marker.
         */
        val items = listOf(TopRecommendItem(R.mipmap.pic_top_recommend_selected, titleRes = R.string.top_recommend_selected),
            TopRecommendItem(R.mipmap.pic_top_recommend_hot, titleRes = R.string.top_recommend_hot, markerRes = R.mipmap.img_new))

        private fun updateMarkerScale(view: ImageView, animation: ValueAnimator) {
            // The cast holds because the animator is built with ofFloat; one value drives both
            // axes, so the marker grows evenly from 0 to full size.
            val newScale = animation.animatedValue as Float
            view.scaleX = newScale
            view.scaleY = newScale
        }
    }

    override fun convert(holder: BaseViewHolder, item: TopRecommendItem) {
        holder.setText(R.id.item_title, item.titleRes)
        holder.setImageResource(R.id.item_imageView, item.imageRes)
        if (item.markerRes != 0) {
            holder.setImageResource(R.id.item_marker, item.markerRes)
            holder.setVisible(R.id.item_marker, true)
            val view = holder.getView<ImageView>(R.id.item_marker)
            // A new animator starts on every bind and the previous one on this view is cancelled.
            // It keeps replaying through its listener while the view stays visible.
            (view.getTag(R.id.item_marker) as? ValueAnimator)?.cancel()
            val animation = ValueAnimator.ofFloat(0f, 1f)
            // Keying the tag with the marker's id lets the next bind of this recycled view find
            // the running animator.
            view.setTag(R.id.item_marker, animation)
            animation.addUpdateListener { updateMarkerScale(view, it) }
            animation.addListener(MarkerPulseListener(view))
            animation.interpolator = AccelerateDecelerateInterpolator()
            animation.duration = 500
            animation.start()
        } else {
            // A run already in progress finishes, then the listener sees the marker is not visible
            // and stops replaying it.
            holder.setVisible(R.id.item_marker, false)
        }
    }
}
