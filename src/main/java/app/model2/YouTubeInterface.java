package app.model2;

import java.util.Date;

/**
 * Read accessors of a YouTubeVideo proxy; the types follow its schema.
 */
public interface YouTubeInterface {

    /**
     * One getter per stored field; isSelected is the only primitive, so it is never null.
     */
    String realmGet$videoId();

    String realmGet$title();

    String realmGet$imageUrl();

    boolean realmGet$isSelected();

    Date realmGet$time();
}
