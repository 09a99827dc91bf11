/*
 * Wraps a Glide RequestBuilder so that load sources, caching, sampling, cropping, placeholder,
 * error image, priority, signature and transform settings can be chained as calls on one builder.
 * All configuration state lives in the superclass; the class adds no fields and changes no
 * behaviour, only the static result type. Its constructor is package-private, so only code in
 * app.ui can create instances. Every override is final, so no subclass can change this forwarding.
 */
package app.ui;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.RequestBuilder;

/**
 * Each override calls the superclass and casts the result to GlideRequestBuilder, so chained calls
 * keep this type. If the superclass returns an object of another type, the cast throws
 * ClassCastException.
 */
public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * GlideRequestManager.createBuilder constructs builders through this constructor.
     */
    GlideRequestBuilder(Glide glide, ImageRequestManager requestManager, Class transcodeClass, Context context) {
        // The manager passed here is the one that created the builder, because
        // GlideRequestManager.createBuilder passes itself.
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final RequestBuilder<TranscodeType> withSetting(RequestSetting options) {
        // A cast of null yields null, so a null result from the superclass comes back as null with
        // no exception.
        return (GlideRequestBuilder) super.withSetting(options);
    }

    @Override
    public final RequestBuilder<TranscodeType> applyRequestOptions(BaseRequestOptions requestOptions) {
        return (GlideRequestBuilder) super.applyRequestOptions(requestOptions);
    }

    @Override
    public final BaseRequestOptions applyOptions(BaseRequestOptions options) {
        // Delegates to applyRequestOptions, not to a superclass applyOptions.
        return (GlideRequestBuilder) super.applyRequestOptions(options);
    }

    /**
     * Overrides whose declared return is BaseRequestOptions still return this builder at run time,
     * but callers must cast before calling RequestBuilder methods on the result.
     */
    @Override
    public final BaseRequestOptions lockOptions() {
        return (GlideRequestBuilder) super.lockOptions();
    }

    @Override
    public final RequestBuilder<TranscodeType> copyRequest() {
        return (GlideRequestBuilder) super.copyRequest();
    }

    @Override
    public final BaseRequestOptions copy() {
        // copy, clone and copyRequest all delegate to super.copyRequest, so they return the same
        // kind of copy.
        return (GlideRequestBuilder) super.copyRequest();
    }

    @Override
    public final Object clone() {
        // Java's field-by-field Object.clone copy is never used here; callers receive an Object
        // and must cast it back.
        return (GlideRequestBuilder) super.copyRequest();
    }

    @Override
    public final BaseRequestOptions decodeAs(Class cls) {
        return (GlideRequestBuilder) super.decodeAs(cls);
    }

    @Override
    public final BaseRequestOptions withCacheMode(CacheMode obj) {
        return (GlideRequestBuilder) super.withCacheMode(obj);
    }

    @Override
    public final BaseRequestOptions noAnimation() {
        return (GlideRequestBuilder) super.noAnimation();
    }

    @Override
    public final BaseRequestOptions withSampling(SampleMode sampleMode) {
        return (GlideRequestBuilder) super.withSampling(sampleMode);
    }

    @Override
    public final BaseRequestOptions errorImage(int i) {
        return (GlideRequestBuilder) super.errorImage(i);
    }

    @Override
    public final BaseRequestOptions cropCenter() {
        return (GlideRequestBuilder) super.cropCenter();
    }

    @Override
    public final RequestBuilder<TranscodeType> loadModel(Object obj) {
        // The model may be of any type, and is forwarded without checks; how it is interpreted is
        // left to the superclass.
        return (GlideRequestBuilder) super.loadModel(obj);
    }

    @Override
    public final RequestBuilder<TranscodeType> loadString(String str) {
        return (GlideRequestBuilder) super.loadString(str);
    }

    @Override
    public final BaseRequestOptions fitToCenter() {
        return (GlideRequestBuilder) super.fitToCenter();
    }

    @Override
    public final BaseRequestOptions cropCircle() {
        return (GlideRequestBuilder) super.cropCircle();
    }

    @Override
    public final BaseRequestOptions noTransform() {
        return (GlideRequestBuilder) super.noTransform();
    }

    @Override
    public final BaseRequestOptions insideCenter() {
        return (GlideRequestBuilder) super.insideCenter();
    }

    /**
     * Both ints are forwarded in the same order they are given, with no range checks in this
     * class.
     */
    @Override
    public final BaseRequestOptions resize(int i, int i3) {
        return (GlideRequestBuilder) super.resize(i, i3);
    }

    @Override
    public final BaseRequestOptions placeholderImage(int i) {
        return (GlideRequestBuilder) super.placeholderImage(i);
    }

    @Override
    public final BaseRequestOptions withPriority(LoadPriority priority) {
        return (GlideRequestBuilder) super.withPriority(priority);
    }

    /**
     * The key and value go to the superclass unchanged; any check that the value suits the key
     * happens there.
     */
    @Override
    public final BaseRequestOptions setOption(OptionKey key, Object obj) {
        return (GlideRequestBuilder) super.setOption(key, obj);
    }

    @Override
    public final BaseRequestOptions withSignature(SignatureKey signature) {
        return (GlideRequestBuilder) super.withSignature(signature);
    }

    /**
     * The flag passes through as given, so false can reverse an earlier true if the superclass
     * stores the last value.
     */
    @Override
    public final BaseRequestOptions skipMemoryCache(boolean z) {
        return (GlideRequestBuilder) super.skipMemoryCache(z);
    }

    @Override
    public final BaseRequestOptions transform(ImageTransform transform) {
        return (GlideRequestBuilder) super.transform(transform);
    }

    @Override
    public final BaseRequestOptions onlyFromCache(boolean z) {
        return (GlideRequestBuilder) super.onlyFromCache(z);
    }
}
