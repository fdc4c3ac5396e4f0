/*
 * Bridges Glide to the app's annotated module. It logs discovery at debug level, hands component
 * registration and option setup to one held module instance, excludes no other modules, and
 * installs GlideBuilderFactory for request managers.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import com.selvario.trot.MyAppGlideModule;

public final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    public GeneratedAppGlideModuleImpl(Context context) {
        // The message is only written when the Glide tag is loggable at DEBUG.
        if (Log.isLoggable("Glide", Log.DEBUG)) {
            Log.d("Glide", "Discovered AppGlideModule from annotation: com.selvario.trot.MyAppGlideModule");
        }
    }

    public final MyAppGlideModule module = new MyAppGlideModule();

    @Override
    public void registerComponents(
            Context context,
            Glide glide,
            Registry registry) {
        module.registerComponents(context, glide, registry);
    }

    @Override
    public void applyOptions(
            Context context,
            GlideBuilder builder) {
        module.applyOptions(context, builder);
    }

    @Override
    java.util.Set<Class<?>> getExcludedModuleClasses() { return java.util.Collections.emptySet(); }

    @Override
    app.glide.GlideBuilderFactory getRequestManagerFactory() { return new app.glide.GlideBuilderFactory(); }

}
