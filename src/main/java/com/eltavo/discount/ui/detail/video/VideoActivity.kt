/*
 * Plays one video, taken from the "path" intent extra, in an ExoPlayer view, and ties the player
 * to the activity lifecycle. initView inflates the binding, then builds, prepares and starts the
 * player. onPause records whether the video was playing and pauses it. onResume restarts playback
 * only if it was playing before. onDestroy releases the player.
 */
package com.eltavo.discount.ui.detail.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.eltavo.discount.base.BaseActivity
import app.binding.VideoActivityBinding
import kotlin.LazyThreadSafetyMode

class VideoActivity : BaseActivity() {

    override fun initView(bundle: Bundle?) {
        setContentView(binding.root)
        binding.detailBack.setOnClickListener {
            onCloseClick(it)
        }
        val intent = this.intent
        val videoUrl = intent.getStringExtra("path")
        // A missing "path" extra makes the !! throw, so this screen cannot open without it.
        val videoSource = MediaItem.fromUri(videoUrl!!)

        val playerView = binding.playerView
        // Controls stay hidden until the user taps; once shown, they hide again after 800 ms.
        playerView.setControllerAutoShow(false)
        playerView.controllerShowTimeoutMs = 800
        player = ExoPlayer.Builder(playerView.context).build()
        player.setMediaItem(videoSource)
        player.prepare()
        player.play()
        playerView.player = player
    }

    /**
     * Created in initView and used by onPause, onResume and onDestroy, so those callbacks rely on
     * initView having run first.
     */
    private lateinit var player: ExoPlayer
    private var wasPlaying: Boolean = false
    private var playbackPosition: Long = 0L

    // 通过反射调用 inflate 创建 ViewBinding
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VideoActivityBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VideoActivityBinding
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    override fun onPause() {
        super.onPause()
        // This is read before pausing, so a video the user had paused stays paused after onResume.
        wasPlaying = player.isPlaying
        playbackPosition = player.currentPosition
        player.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        if (wasPlaying) {
            player.playWhenReady = true
        }
    }
}
