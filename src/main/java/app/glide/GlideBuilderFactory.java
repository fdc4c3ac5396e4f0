/*
 * Lets Glide create every RequestManager as a RequestManagerImpl, passing the Glide instance,
 * lifecycle, tree node and context through unchanged.
 */
package app.glide;

import android.content.Context;

import app.resources.RequestManagerImpl;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class GlideBuilderFactory implements RequestManagerRetriever.RequestManagerFactory {

    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        // Nothing is cached here; each build call returns a new manager.
        return new RequestManagerImpl(
                glide,
                lifecycle,
                requestManagerTreeNode,
                context
        );
    }
}
