/*
 * Shared error sink for Rx subscriptions: it reads the throwable's message and otherwise swallows
 * the error.
 */
package app.ui.main;

public final class ErrorConsumer<T> implements io.reactivex.functions.Consumer {

    public static final ErrorConsumer INSTANCE = new ErrorConsumer<>();

    public ErrorConsumer() {
    }

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        error.getMessage();
    }
}
