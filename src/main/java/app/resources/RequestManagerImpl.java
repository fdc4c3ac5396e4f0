package app.resources;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The app's request manager, built by GlideBuilderFactory for every activity, fragment or
 * application scope Glide resolves.
 */
public class RequestManagerImpl extends RequestManager {
    /**
     * Adds no behavior: all four arguments go unchanged to Glide's RequestManager.
     */
    public RequestManagerImpl(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
