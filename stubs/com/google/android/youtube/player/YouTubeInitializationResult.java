// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (not served here); the stand-in never fails to initialise.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
