// Stand-in for Firebase Remote Config (not served here): XML defaults, and server values fetched from the JSON file named by the system property "remoteconfig.data".
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Nothing to apply: a fetch reads a local file, so its minimum interval has nothing to throttle. */
    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    /**
     * Replaces the defaults with the <defaultsMap><entry><key/><value/></entry></defaultsMap> XML
     * resource, read through the application (the real SDK takes it from its start-up provider).
     */
    public void setDefaults(int resourceId) {
        Map<String, String> parsed = new HashMap<>();
        try (XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            parsed.put(key, value);
                        }
                        key = value = null;
                    }
                    tag = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Could not read the defaults XML", e);
        }
        defaults = parsed;
    }

    /**
     * Fetches the server values ({"key": "value", ...} in the file named by "remoteconfig.data"; none
     * without it) and activates them, completing on the main thread with whether they changed.
     */
    public Task<Boolean> fetchAndActivate() {
        final TaskCompletionSource<Boolean> result = new TaskCompletionSource<>();
        // The file is read and parsed on the main thread, whereas the real SDK fetches off the
        // main thread and only completes there.
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, String> fetched = new HashMap<>();
            String path = System.getProperty("remoteconfig.data");
            if (path != null) {
                try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
                    fetched = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType());
                } catch (IOException | RuntimeException e) {
                    result.setException(e);
                    return;
                }
            }
            boolean changed = !fetched.equals(active);
            active = fetched;
            result.setResult(changed);
        });
        return result.getTask();
    }

    /** True for 1, true, t, yes, y or on (any case) in the active values, else the defaults. */
    public boolean getBoolean(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value != null && value.matches("(?i)1|true|t|yes|y|on");
    }
}
