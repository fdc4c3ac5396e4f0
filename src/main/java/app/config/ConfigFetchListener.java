/*
 * Handles the completion of a Boolean-valued task. On success it turns the result into a text such
 * as "Config params updated: true". The one shared INSTANCE holds no state, so it can serve every
 * registration.
 */
package app.config;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ConfigFetchListener<TResult> implements OnCompleteListener<Boolean> {

    public static final ConfigFetchListener INSTANCE = new ConfigFetchListener<>();

    public ConfigFetchListener() {
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        // Only a successful fetch reads whether it applied new values; nothing is logged.
        if (task.isSuccessful()) {
            Boolean result = task.getResult();
            StringBuilder builder = new StringBuilder("Config params updated: ");
            builder.append(result);
            String message = builder.toString();
        }
    }
}
