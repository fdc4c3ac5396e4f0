package app.ui.main;

import h.d.r;

/**
 * Supplies the realm for each view holder's lazy field; each call returns a realm from r.t().
 */
public final class RealmFactory extends j.l.b.f_2 implements j.l.a.a<r> {

    public static final RealmFactory INSTANCE = new RealmFactory();

    public RealmFactory() {
        super(0);
    }

    @Override
    public final r a() {
        return r.t();
    }
}
