package app.ui.common

import android.widget.Toast
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer

/**
 * Base of the player screen: the YouTube API's activity, told whether its player started. A player
 * that fails to start closes the screen.
 */
abstract class BaseActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener {
    override fun onInitializationFailure(provider: YouTubePlayer.Provider?, result: YouTubeInitializationResult?) {
        // result may be null; Kotlin's toString on a nullable gives "null" instead of throwing.
        Toast.makeText(this, result.toString(), Toast.LENGTH_SHORT).show()
        // Closing after the toast means a player that fails to start never leaves this screen
        // open.
        finish()
    }
}
