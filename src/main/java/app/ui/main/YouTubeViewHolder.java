/*
 * Row holder for the video list that carries its own lazily opened realm. The first getValue
 * obtains Realm.getDefaultInstance() through RealmFactory, and later calls on the same holder
 * reuse it.
 */
package app.ui.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;

public final class YouTubeViewHolder extends RecyclerView.ViewHolder {

    public final kotlin.Lazy<io.realm.Realm> realm = LazyKt.lazy(RealmFactory.INSTANCE);

    public static final String TAG = YouTubeViewHolder.class.getSimpleName();

    static {
        kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(YouTubeViewHolder.class), "realm", "getRealm()Lio/realm/Realm;"));
    }

    public YouTubeViewHolder(View view) {
        super(view);
    }
}
