/*
 * Holds one video slide. bind builds a new ExoPlayer for the slide's URL, starts it and attaches
 * it to the item's PlayerView. pausePlayer, resumePlayer and releasePlayer all act on that player,
 * so they need bind to have run first, because player is lateinit.
 */
package app.slideshow

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.eltavo.discount.ui.detail.SlideShow

import app.binding.BigVideoItemBinding

class VideoViewHolder(val context: Context, val binding: BigVideoItemBinding) : RecyclerView.ViewHolder(binding.root) {
    lateinit var url: String
    /**
     * Playback position in milliseconds, captured by pausePlayer.
     */
    var position: Long = 0
    lateinit var player: ExoPlayer
    /**
     * Records whether the video was playing at pause, so resumePlayer restarts only a video that
     * was already running.
     */
    var wasPlaying: Boolean = false

    fun pausePlayer() {
        wasPlaying = player.isPlaying
        position = player.currentPosition
        player.playWhenReady = false
    }

    fun resumePlayer() {
        if (wasPlaying) {
            player.playWhenReady = true
        }
    }

    fun releasePlayer() {
        player.release()
    }

    fun bind(data: SlideShow) {
        // 初始化 ExoPlayer
        url = data.url
        val mediaItem = MediaItem.fromUri(url)
        // 取得 PlayerView
        val playerView: PlayerView = binding.playerView
        // 設置控制器顯示
        playerView.setControllerAutoShow(true)
        playerView.setControllerShowTimeoutMs(800) // 毫秒, 0 = 不自動隱藏

        val builder = ExoPlayer.Builder(playerView.context)
        // This local shadows the field until it is stored below.
        val player = builder.build()
        player.setMediaItem(mediaItem)
        player.prepare()
        player.play()
        // The field is set only after playback is requested, so the adapter's listener attaches to
        // this new player.
        this.player = player
        playerView.player = player
    }
}
