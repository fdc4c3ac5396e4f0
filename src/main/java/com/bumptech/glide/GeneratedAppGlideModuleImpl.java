package app.glide;

import android.content.Context;
import android.util.Log;

import com.selvario.trot.MyAppGlideModule;

import app.glide.e;
import app.glide.f_2;
import app.glide.j_2;

public final class AppGlideModuleImpl extends GlideModuleBase {
    public AppGlideModuleImpl() {
        // The discovery message is logged only when the "Glide" tag is enabled at DEBUG.
        if (Log.isLoggable("Glide", Log.DEBUG)) {
            Log.d("Glide", "Discovered AppGlideModule from annotation: com.selvario.trot.MyAppGlideModule");
        }
    }

    /**
     * Field initializers run before the constructor body, so module exists before the log line.
     */
    public final MyAppGlideModule module = new MyAppGlideModule();

    /**
     * Both overrides delegate unchanged to the same module instance.
     */
    @Override
    public void a(
            Context context,
            e glideContext,
            j_2 registry) {
        module.a(context, glideContext, registry);
    }

    @Override
    public void a(
            Context context,
            f_2 builder) {
        module.a(context, builder);
    }

}
