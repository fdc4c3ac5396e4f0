package app.glide;

import android.content.Context;

import app.resources.RequestManagerImpl;

import app.glide.e;
import g.c.a.q.h_2;
import g.c.a.q.m_2;

public final class GlideBuilderFactory implements g.c.a.q.l_2.b {

    @Override
    public g.c.a.l_2 a(e glideContext, h_2 lifecycle, m_2 requestManagerTreeNode, Context context) {
        // Every call builds a new RequestManagerImpl, passing all four arguments through
        // unchanged.
        return new RequestManagerImpl(
                glideContext,
                lifecycle,
                requestManagerTreeNode,
                context
        );
    }
}
