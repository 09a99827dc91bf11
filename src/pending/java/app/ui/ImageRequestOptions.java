/*
 * Narrows the parent's apply and copy results to ImageRequestOptions by casting, so calls can be
 * chained on this type.
 */
package app.ui;

import com.bumptech.glide.request.BaseRequestOptions;

public final class ImageRequestOptions extends ImageOptions implements Cloneable {

    public final ImageRequestOptions apply(BaseRequestOptions<?> options) {
        return (ImageRequestOptions) super.applyOptions(options);
    }

    @Override
    public final Object clone() {
        return (ImageRequestOptions) super.copy();
    }
}
