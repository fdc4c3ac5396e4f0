/*
 * Plays the selected videos one after another in a YouTube player, looping back to the first, and
 * lists them in a RecyclerView. currentIndex is shared by the state listener, the item click
 * handler and onInitializationSuccess, which together decide which video is cued next. Cueing a
 * video leads to onLoaded, which starts playback. A Realm instance lives from onCreate to
 * onDestroy.
 */
package com.selvario.trot.ui.youtube

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.model.SelectedVideos
import app.model.YouTubeVideo
import app.ui.common.BaseActivity
import app.ui.main.YouTubeAdapter
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerFragment
import com.shinfandom.trot.lovecall.R
import io.realm.Realm
import io.realm.kotlin.where

class PlayYouTubeActivity : BaseActivity() {
    @JvmField var player: YouTubePlayer? = null

    @JvmField val playlist: ArrayList<YouTubeVideo> = ArrayList()
    @JvmField var adapter: YouTubeAdapter? = null

    @JvmField var currentIndex = 0

    /**
     * Read once from the launching intent on first access; false when the extra is absent.
     */
    @JvmField val isFavoriteLazy: Lazy<Boolean> = lazy {
        intent.getBooleanExtra("isFavorite", false)
    }
    lateinit var realm: Realm

    private val stateListener = object : YouTubePlayer.PlayerStateChangeListener {
        override fun onAdStarted() {

        }

        override fun onVideoStarted() {

        }

        override fun onLoading() {

        }

        override fun onVideoEnded() {
            if (playlist.size == 0) {
                finish()
            } else {
                // Wrap around to the first video after the last one
                if (++currentIndex >= playlist.size) {
                    currentIndex = 0
                }
                // Only cues the video; playback begins when onLoaded fires for it.
                player?.cueVideo(playlist[currentIndex].videoId)
            }
        }

        override fun onError(reason: YouTubePlayer.ErrorReason?) {

        }

        override fun onLoaded(videoId: String?) {
            player?.play()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_play_youtube)

        val playerFragment = fragmentManager.findFragmentById(R.id.youTubePlayerFragment) as YouTubePlayerFragment
        playerFragment.initialize("YOUR_YOUTUBE_API_KEY", this)

        // A copy of the shared selection taken at creation, so later additions or removals in
        // SelectedVideos do not change this playlist.
        playlist.addAll(SelectedVideos.selectionYouTubeList)

        realm = Realm.getDefaultInstance()

        realm.where<YouTubeVideo>().findAll()

        val playlistView = findViewById<RecyclerView>(ViewIds.recyclerView)
        playlistView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        playlistView.layoutManager = layoutManager

        adapter = YouTubeAdapter(this, playlist)
        playlistView.adapter = adapter

        // If the video is not in playlist, indexOf gives -1, and the next onVideoEnded advances to
        // 0.
        adapter?.onItemClickListener = { video, _ ->
            currentIndex = playlist.indexOf(video)
            this.player?.cueVideo(video.videoId)
        }

        adapter?.onFavoriteClickListener = unnamed.PlayerCallback(1, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the instance opened in onCreate.
        realm.close()
    }

    override fun onInitializationSuccess(provider: YouTubePlayer.Provider, youTubePlayer: YouTubePlayer, wasRestored: Boolean) {
        // The listener is attached before cueing, so onLoaded for the first video reaches it and
        // starts playback.
        youTubePlayer.setPlayerStateChangeListener(stateListener)
        player = youTubePlayer

        // On a restored player, the cued video is left as it is. A fresh player starts at the
        // first selected video.
        if (!wasRestored) {
            youTubePlayer.cueVideo(SelectedVideos.selectionYouTubeList[0].videoId)
            currentIndex = 0
        }
    }
}
