package app.main.list;

/**
 * Supplies a new composite disposable for the presenter's lazy value.
 */
public final class CompositeDisposableFactory extends j.l.b.f_2 implements j.l.a.a<h.c.j.a> {

    public static final CompositeDisposableFactory INSTANCE = new CompositeDisposableFactory();

    public CompositeDisposableFactory() {
        super(0);
    }

    @Override
    public h.c.j.a a() {
        // A new instance is returned on each call; the lazy wrapper keeps the first.
        return new h.c.j.a();
    }
}
