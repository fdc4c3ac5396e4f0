package com.selvario.trot;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.resources.RequestManagerImpl;
import com.bumptech.glide.Glide;
import com.google.firebase.storage.StorageReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 12: Glide, started in the app, takes the app's generated module and its Storage loader. */
@RunWith(RobolectricTestRunner.class)
public class MyAppGlideModuleTest {
    @Test
    public void glideUsesTheAppModule() {
        // Glide is started from the application context here.
        Context app = RuntimeEnvironment.getApplication();
        // The generated module's request manager factory only applies when Glide found it.
        assertTrue(Glide.with(app) instanceof RequestManagerImpl);
        // A non-empty loader list for a StorageReference shows the module registered its Storage
        // loader.
        assertFalse(Glide.get(app).getRegistry().getModelLoaders(new StorageReference("thumb.png")).isEmpty());
    }
}
