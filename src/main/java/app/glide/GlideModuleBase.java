package app.glide;

/**
 * Adds nothing to g.c.a.r.a; all behavior comes from that class.
 */
public abstract class GlideModuleBase extends g.c.a.r.a {

}
