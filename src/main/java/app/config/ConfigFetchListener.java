package app.config;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ConfigFetchListener<TResult> implements OnCompleteListener<Boolean> {

    public static final ConfigFetchListener INSTANCE = new ConfigFetchListener<>();

    public ConfigFetchListener() {
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        // Logs whether the config fetch applied new values; a failed task only reaches the else
        // branch.
        if (task.isSuccessful()) {
            Boolean result = task.getResult();
            IntroPresenter.Companion companion = IntroPresenter.Companion;
            String tag = IntroPresenter.TAG;
            StringBuilder builder = new StringBuilder("Config params updated: ");
            builder.append(result);
            String message = builder.toString();
        } else {
            IntroPresenter.Companion companion2 = IntroPresenter.Companion;
            String tag = IntroPresenter.TAG;
        }
    }
}
