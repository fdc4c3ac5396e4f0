package app.ui.main;

import com.selvario.trot.ui.main.MainActivity;

/**
 * Swallows the error so the stream does not crash; the message is read but not used.
 */
public final class ErrorConsumer<T> implements io.reactivex.functions.Consumer {

    public static final ErrorConsumer INSTANCE = new ErrorConsumer<>();

    public ErrorConsumer() {
    }

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        MainActivity.Companion companion = MainActivity.Companion;
        String tag = MainActivity.TAG;
        th.getMessage();
    }
}
