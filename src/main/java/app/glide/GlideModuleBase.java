package app.glide;

/**
 * Adds nothing to AppGlideModule; all behavior comes from that class.
 */
public abstract class GlideModuleBase extends com.bumptech.glide.module.AppGlideModule {

}
