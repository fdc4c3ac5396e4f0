package app.subscription;

import app.firestore.SnapshotFlowable;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base class for disposable resources within rx subscription pipeline.
 */
public abstract class DisposableBase implements Disposable {

    /**
     * The disposed state.
     */
    public final AtomicBoolean disposed = new AtomicBoolean();

    /**
     * Removes the snapshot listener registration, only on the first call.
     */
    @Override
    public void dispose() {
        // compareAndSet lets only the first of any number of concurrent calls remove the
        // registration. Subclasses must be SnapshotListener, since this is cast to it.
        if (disposed.compareAndSet(false, true)) {
            ((SnapshotFlowable.SnapshotListener) this)
                    .registration.remove();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed.get();
    }
}
