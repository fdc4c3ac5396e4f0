package com.selvario.trot;

import android.content.Context;

import com.google.firebase.storage.StorageReference;

import g.c.a.e;
import g.c.a.j_2;
import g.c.a.r.a;

import java.io.InputStream;

/**
 * Registers a loader so Firebase Storage references can be passed directly as image sources.
 */
public final class MyAppGlideModule extends a {
    @Override
    public void a(Context context, e glide, j_2 registry) {
        // Lets the image loader read images straight from Firebase Storage references.
        g.e.b.a.a.a.a_2 factory = new g.e.b.a.a.a.a_2();
        registry.a_3.a(StorageReference.class, InputStream.class, factory);
    }
}
