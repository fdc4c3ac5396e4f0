/*
 * Video record stored locally through Realm and mapped by Firestore, which skips unknown document
 * properties. It holds a video id, a title, an image URL, a selection flag and a timestamp. As in
 * the other Realm models, the public getters and setters go through realmGet$/realmSet$, so a
 * stored copy's proxy can answer them. toMap builds a plain key/value view of the fields.
 */
package app.model;

import com.google.firebase.firestore.Exclude;
import com.google.firebase.firestore.IgnoreExtraProperties;

import app.model2.YouTubeInterface;
import io.realm.RealmObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

@IgnoreExtraProperties
public class YouTubeVideo extends RealmObject implements YouTubeInterface {

    // Private so that Kotlin's `video.videoId` calls getVideoId(), which a stored copy's proxy
    // answers from its row.
    private String videoId;

    public String title;

    public String imageUrl;

    public boolean isSelected;

    public Date time;

    public YouTubeVideo() {
        // Mask 31 is binary 11111, so all five defaults apply: empty strings for videoId, title
        // and imageUrl, isSelected false, and time set by new Date() to the moment of
        // construction.
        this(null, null, null, false, null, 31, null);
    }

    /**
     * Every field goes through its realmSet$ hook rather than a direct write.
     */
    public YouTubeVideo(String videoId, String title, String imageUrl, boolean isSelected, Date time) {
        realmSet$videoId(videoId);
        realmSet$title(title);
        realmSet$imageUrl(imageUrl);
        realmSet$isSelected(isSelected);
        realmSet$time(time);
    }

    // Constructor with default values; each bit of mask selects the default for one argument
    public YouTubeVideo(String videoId, String title, String imageUrl, boolean isSelected, Date time, int mask, DefaultConstructorMarker marker) {
        // For example, mask 16 keeps the other four arguments as given and replaces only time with
        // the current date.
        this((mask & 1) != 0 ? "" : videoId, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : imageUrl, (mask & 8) != 0 ? false : isSelected, (mask & 16) != 0 ? new Date() : time);
    }

    public final String getImageUrl() {
        return realmGet$imageUrl();
    }

    public final Date getTime() {
        return realmGet$time();
    }

    public final String getTitle() {
        return realmGet$title();
    }

    public final String getVideoId() {
        return realmGet$videoId();
    }

    public final boolean isSelected() {
        return realmGet$isSelected();
    }

    @Override
    public String realmGet$imageUrl() {
        return this.imageUrl;
    }

    @Override
    public boolean realmGet$isSelected() {
        return this.isSelected;
    }

    @Override
    public Date realmGet$time() {
        return this.time;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public String realmGet$videoId() {
        return this.videoId;
    }

    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void realmSet$isSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void realmSet$time(Date time) {
        this.time = time;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void realmSet$videoId(String videoId) {
        this.videoId = videoId;
    }

    public final void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    public final void setSelected(boolean isSelected) {
        realmSet$isSelected(isSelected);
    }

    public final void setTime(Date time) {
        realmSet$time(time);
    }

    public final void setTitle(String title) {
        realmSet$title(title);
    }

    public final void setVideoId(String videoId) {
        realmSet$videoId(videoId);
    }

    @Exclude
    public final Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<>(6);
        map.put("title", realmGet$title());
        map.put("videoId", realmGet$videoId());
        map.put("time", realmGet$time());
        map.put("imageUrl", realmGet$imageUrl());
        map.put("time", realmGet$time());
        return map;
    }
}
