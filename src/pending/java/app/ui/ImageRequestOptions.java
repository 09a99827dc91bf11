package app.ui;

public final class ImageRequestOptions extends ImageOptions implements Cloneable {

    public final ImageRequestOptions apply(BaseImageOptions<?> options) {
        return (ImageRequestOptions) super.applyOptions(options);
    }

    /**
     * The cast throws ClassCastException if copy() returns a different type.
     */
    @Override
    public final Object clone() {
        return (ImageRequestOptions) super.copy();
    }
}
