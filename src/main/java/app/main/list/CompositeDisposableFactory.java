/*
 * Supplies a new RxJava CompositeDisposable on each invoke, as a no-argument Kotlin function;
 * YouTubePresenter passes its shared INSTANCE to a lazy holder, so the container is built on first
 * use.
 */
package app.main.list;

public final class CompositeDisposableFactory extends kotlin.jvm.internal.Lambda<io.reactivex.disposables.CompositeDisposable> implements kotlin.jvm.functions.Function0<io.reactivex.disposables.CompositeDisposable> {

    public static final CompositeDisposableFactory INSTANCE = new CompositeDisposableFactory();

    public CompositeDisposableFactory() {
        super(0);
    }

    @Override
    public io.reactivex.disposables.CompositeDisposable invoke() {
        return new io.reactivex.disposables.CompositeDisposable();
    }
}
