/*
 * Request manager that keeps its options and builders in the app's own types. setRequestOptions
 * stores ImageRequestOptions as they are and wraps any other options by applying them onto a fresh
 * ImageRequestOptions. createBuilder always returns a GlideRequestBuilder bound to this manager.
 */
package app.ui;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class GlideRequestManager extends ImageRequestManager {

    public GlideRequestManager(Glide glide, ManagerTracker tracker, ManagerLifecycle lifecycle, Context context) {
        super(glide, tracker, lifecycle, context);
    }

    @Override
    public final void setRequestOptions(ImageOptions Default) {
        if (Default instanceof ImageRequestOptions) {
            super.setRequestOptions(Default);
        } else {
            super.setRequestOptions(new ImageRequestOptions().apply(Default));
        }
    }

    @Override
    public final <ResourceType> RequestBuilder<ResourceType> createBuilder(Class<ResourceType> resourceType) {
        return new GlideRequestBuilder<>(this.glide, this, resourceType, this.context);
    }
}
