// Stand-in for the YouTube Android Player API's YouTubePlayerFragment (not served here): a platform Fragment holding a stand-in player.
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {
    private final Player player = new Player();

    public YouTubePlayerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An empty view in this stub, unlike the library's fragment, which renders the player.
        return new FrameLayout(inflater.getContext());
    }

    /** Reports success on the main thread after this returns, with a fresh (not restored) player. */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        player.handler.post(() -> listener.onInitializationSuccess(this, player, false));
    }

    @Override
    public void onDestroy() {
        player.handler.removeCallbacksAndMessages(null);
        player.listener = null;
        super.onDestroy();
    }

    /**
     * The stand-in player (nothing is rendered): cueVideo reports loading then loaded on the main
     * thread; play reports started, and the video ends VIDEO_MILLIS later.
     */
    public static final class Player implements YouTubePlayer {
        public static final long VIDEO_MILLIS = 3000;
        final Handler handler = new Handler(Looper.getMainLooper());
        PlayerStateChangeListener listener;
        /** The last cued video's id. */
        public String videoId;

        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
            // A new cue stops whatever was loading or playing.
            handler.removeCallbacksAndMessages(null);
            handler.post(() -> {
                if (listener != null) {
                    listener.onLoading();
                    listener.onLoaded(videoId);
                }
            });
        }

        @Override
        public void play() {
            handler.removeCallbacksAndMessages(null);
            if (listener == null) return;
            listener.onVideoStarted();
            // Every video ends after a fixed three seconds here, unlike the library, where it ends
            // at the video's own length.
            handler.postDelayed(() -> {
                if (listener != null) listener.onVideoEnded();
            }, VIDEO_MILLIS);
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.listener = listener;
        }
    }
}
