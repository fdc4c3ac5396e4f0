/*
 * Glide application module that adds one model loader at startup, so a request can pass a
 * StorageReference as its model and have the bytes arrive as an InputStream.
 */
package com.selvario.trot;

import android.content.Context;

import com.firebase.ui.storage.images.FirebaseImageLoader;
import com.google.firebase.storage.StorageReference;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

public final class MyAppGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Lets the image loader read images straight from Firebase Storage references.
        FirebaseImageLoader.Factory factory = new FirebaseImageLoader.Factory();
        // append places this loader after any loader already registered for the same model and
        // data types.
        registry.append(StorageReference.class, InputStream.class, factory);
    }
}
