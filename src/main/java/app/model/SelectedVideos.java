/*
 * Process-wide holder of the chosen videos. The list is static, so the INSTANCE accessors and
 * direct field access all share one list until a setter replaces it.
 */
package app.model;

import java.util.ArrayList;

public final class SelectedVideos {
    public static ArrayList<YouTubeVideo> selectionYouTubeList = new ArrayList<>();
    public static final SelectedVideos INSTANCE = new SelectedVideos();

    public final ArrayList<YouTubeVideo> getSelectionYouTubeList() {
        return selectionYouTubeList;
    }

    public final void setSelectionYouTubeList(ArrayList<YouTubeVideo> selectionYouTubeList) {
        SelectedVideos.selectionYouTubeList = selectionYouTubeList;
    }
}
