package app.ui.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import f.w.x;

public final class YouTubeViewHolder extends RecyclerView.d0 {

    /**
     * The realm is opened lazily on first bind, once per view holder.
     */
    public final j.c realm = x.a(RealmFactory.INSTANCE);

    public static final String TAG = YouTubeViewHolder.class.getSimpleName();

    static {
        j.l.b.i_2.a(new j.l.b.g_2(j.l.b.i_2.a(YouTubeViewHolder.class), "realm", "getRealm()Lio/realm/Realm;"));
    }

    public YouTubeViewHolder(View view) {
        super(view);
    }
}
