/*
 * Context wrapper for image loading that carries the engine, registry, transcoder map, listeners,
 * array pool, extras and log level handed in by its creator. It wraps the application context of
 * the context it is given. It builds the default request options lazily, only once, and picks an
 * ImageView target by resource class.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

public final class GlideContext extends ContextWrapper {
  /**
   * Fallback transition options with no settings of their own, shared by every instance.
   */
  static final TransitionOptions<?, ?> DEFAULT_REQUEST_BUILDER =
      new TypedRequestBuilder<>();

  final ArrayPool arrayPool;
  final List<RequestListener<Object>> requestListeners;
  final Map<Class<?>, TransitionOptions<?, ?>> transcoders;
  public final Engine engine;
  public final Registry registry;
  private final TargetFactory targetFactory;
  private final Glide.RequestOptionsFactory defaultRequestOptionsFactory;
  public final ExtrasMap extras;
  public final int logLevel;

  private RequestOptions defaultRequestOptions;

  public GlideContext(
      Context baseContext,
      Engine engine,
      Registry registry,
      TargetFactory targetFactory,
      Glide.RequestOptionsFactory defaultRequestOptionsFactory,
      Map<Class<?>, TransitionOptions<?, ?>> transcoders,
      List<RequestListener<Object>> requestListeners,
      ArrayPool arrayPool,
      ExtrasMap extras,
      int logLevel) {
    // Wrapping the application context instead of the given one keeps this long-lived object from
    // holding an Activity.
    super(baseContext.getApplicationContext());
    this.engine = engine;
    this.registry = registry;
    this.targetFactory = targetFactory;
    this.defaultRequestOptionsFactory = defaultRequestOptionsFactory;
    this.requestListeners = requestListeners;
    this.transcoders = transcoders;
    this.arrayPool = arrayPool;
    this.extras = extras;
    this.logLevel = logLevel;
  }

  public RequestOptions getDefaultRequestOptions() {
    // Locking on this means concurrent first calls build the options only once. lock() marks the
    // result so later mutation is refused, so callers that want changes must clone it.
    synchronized (this) {
      if (defaultRequestOptions == null) {
        defaultRequestOptions =
            defaultRequestOptionsFactory.build().lock();
      }
      return defaultRequestOptions;
    }
  }

  @SuppressWarnings("unchecked")
  public <X> ViewTarget<ImageView, X> buildTarget(
      ImageView view, Class<X> clazz) {
    // Bitmap must match exactly, while any Drawable subclass passes. For example, BitmapDrawable
    // gets a DrawableImageViewTarget, and String falls through to the exception.
    if (Bitmap.class.equals(clazz)) {
      Object bitmapTarget = new BitmapImageViewTarget(view);
      return (ViewTarget<ImageView, X>) bitmapTarget;
    } else if (Drawable.class.isAssignableFrom(clazz)) {
      return (ViewTarget<ImageView, X>) new DrawableImageViewTarget(view);
    } else {
      throw new IllegalArgumentException(
          "Unhandled class: " + clazz + ", try .as*(Class).transcode(ResourceTranscoder)");
    }
  }
}
