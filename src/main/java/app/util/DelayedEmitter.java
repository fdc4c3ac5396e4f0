package app.util;

import android.os.SystemClock;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits its deadline once SystemClock.uptimeMillis() reaches it, then completes; nothing is
 * emitted once the subscription is disposed.
 */
public final class DelayedEmitter implements ObservableOnSubscribe<Long> {

    public final long deadline;

    public DelayedEmitter(long deadline) {
        this.deadline = deadline;
    }

    @Override
    public void subscribe(ObservableEmitter<Long> emitter) {
        // Polls the uptime clock, so the wait follows that clock (also when it is driven by hand).
        while (SystemClock.uptimeMillis() < deadline) {
            // Checked on every pass, so after disposal the loop ends within about one sleep.
            if (emitter.isDisposed()) {
                return;
            }
            try {
                // The 10 ms sleep limits how late the value can arrive after the deadline.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Disposal interrupts the wait.
                return;
            }
        }
        // A deadline already in the past is emitted at once.
        emitter.onNext(deadline);
        emitter.onComplete();
    }
}
