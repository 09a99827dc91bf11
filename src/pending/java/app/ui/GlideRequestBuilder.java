package app.ui;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Each override calls the superclass and casts the result to GlideRequestBuilder, so chained calls
 * keep this type. If the superclass returns an object of another type, the cast throws
 * ClassCastException.
 */
public final class GlideRequestBuilder<TranscodeType> extends ImageRequestBuilder<TranscodeType> implements Cloneable {

    /**
     * GlideRequestManager.createBuilder constructs builders through this constructor.
     */
    GlideRequestBuilder(Glide glide, ImageRequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> withSetting(RequestSetting options) {
        return (GlideRequestBuilder) super.withSetting(options);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> applyRequestOptions(BaseImageOptions requestOptions) {
        return (GlideRequestBuilder) super.applyRequestOptions(requestOptions);
    }

    @Override
    public final BaseImageOptions applyOptions(BaseImageOptions options) {
        // Delegates to applyRequestOptions, not to a superclass applyOptions.
        return (GlideRequestBuilder) super.applyRequestOptions(options);
    }

    @Override
    public final BaseImageOptions lockOptions() {
        return (GlideRequestBuilder) super.lockOptions();
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> copyRequest() {
        return (GlideRequestBuilder) super.copyRequest();
    }

    @Override
    public final BaseImageOptions copy() {
        // copy, clone and copyRequest all delegate to super.copyRequest, so they return the same
        // kind of copy.
        return (GlideRequestBuilder) super.copyRequest();
    }

    @Override
    public final Object clone() {
        return (GlideRequestBuilder) super.copyRequest();
    }

    @Override
    public final BaseImageOptions decodeAs(Class cls) {
        return (GlideRequestBuilder) super.decodeAs(cls);
    }

    @Override
    public final BaseImageOptions withCacheMode(CacheMode obj) {
        return (GlideRequestBuilder) super.withCacheMode(obj);
    }

    @Override
    public final BaseImageOptions noAnimation() {
        return (GlideRequestBuilder) super.noAnimation();
    }

    @Override
    public final BaseImageOptions withSampling(SampleMode sampleMode) {
        return (GlideRequestBuilder) super.withSampling(sampleMode);
    }

    @Override
    public final BaseImageOptions errorImage(int i) {
        return (GlideRequestBuilder) super.errorImage(i);
    }

    @Override
    public final BaseImageOptions cropCenter() {
        return (GlideRequestBuilder) super.cropCenter();
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> loadModel(Object obj) {
        return (GlideRequestBuilder) super.loadModel(obj);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> loadString(String str) {
        return (GlideRequestBuilder) super.loadString(str);
    }

    @Override
    public final BaseImageOptions fitToCenter() {
        return (GlideRequestBuilder) super.fitToCenter();
    }

    @Override
    public final BaseImageOptions cropCircle() {
        return (GlideRequestBuilder) super.cropCircle();
    }

    @Override
    public final BaseImageOptions noTransform() {
        return (GlideRequestBuilder) super.noTransform();
    }

    @Override
    public final BaseImageOptions insideCenter() {
        return (GlideRequestBuilder) super.insideCenter();
    }

    @Override
    public final BaseImageOptions resize(int i, int i3) {
        return (GlideRequestBuilder) super.resize(i, i3);
    }

    @Override
    public final BaseImageOptions placeholderImage(int i) {
        return (GlideRequestBuilder) super.placeholderImage(i);
    }

    @Override
    public final BaseImageOptions withPriority(LoadPriority priority) {
        return (GlideRequestBuilder) super.withPriority(priority);
    }

    @Override
    public final BaseImageOptions setOption(OptionKey key, Object obj) {
        return (GlideRequestBuilder) super.setOption(key, obj);
    }

    @Override
    public final BaseImageOptions withSignature(SignatureKey signature) {
        return (GlideRequestBuilder) super.withSignature(signature);
    }

    @Override
    public final BaseImageOptions skipMemoryCache(boolean z) {
        return (GlideRequestBuilder) super.skipMemoryCache(z);
    }

    @Override
    public final BaseImageOptions transform(ImageTransform transform) {
        return (GlideRequestBuilder) super.transform(transform);
    }

    @Override
    public final BaseImageOptions onlyFromCache(boolean z) {
        return (GlideRequestBuilder) super.onlyFromCache(z);
    }
}
