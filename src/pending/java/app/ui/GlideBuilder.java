/*
 * Plain holder of image-loader settings, with public mutable fields and a no-argument constructor.
 * Only transcoders, extras, logLevel and defaultRequestOptionsFactory start with values; the rest
 * stay null or false until they are assigned.
 */
package app.ui;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.cache.MemoryCache;

public final class GlideBuilder {
  public final Map<Class<?>, TransitionOptions<?, ?>> transcoders = new ArrayBackedMap<>();
  /**
   * Collects the extras that ExtrasMap's constructor later copies into an immutable map.
   */
  public final ExtrasMap.ExtrasBuilder extras = new ExtrasMap.ExtrasBuilder();
  public Engine engine;
  public BitmapPool bitmapPool;
  public ArrayPool arrayPool;

  public MemoryCache memoryCache;
  public MemoryCache diskCache;
  public Logging.Logger logger;
  public RequestManagers.RequestManagerFactoryBase requestManagerFactory;
  public DefaultOptions defaultOptions;

  public DiskCacheFactory diskCacheFactory;
  public boolean isLoggingEnabled;

  public TransitionFactory transitionFactory;
  public int logLevel = android.util.Log.INFO;
  public List<RequestListener<Object>> requestListeners;

  public MemoryCache bitmapCache;
  /**
   * The default factory creates a new RequestOptions on each build call.
   */
  public Glide.RequestOptionsFactory defaultRequestOptionsFactory = RequestOptions::new;

  public GlideBuilder() {}

  public static final class Placeholder {}

  public static final class Singleton {
    /**
     * With this constructor private and no factory method, no Singleton instance can be made.
     */
    private Singleton() {
    }
  }

  public static final class ConfigBuilder {
    ConfigBuilder() {
    }
  }
}
