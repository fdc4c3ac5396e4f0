package app.main.list;

import app.model.YouTubeVideo;

import java.util.ArrayList;

/**
 * Results are delivered one page at a time, in descending time order.
 */
public interface YouTubeCallback {

    /** Called when the videos were loaded. */
    void onVideosLoaded(ArrayList<YouTubeVideo> videos);

    /** Called when errors occured during the video loading. */
    void onError();
}
