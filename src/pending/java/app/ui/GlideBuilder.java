package app.ui;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

/**
 * Mutable settings holder. Only transcoders, extras, logLevel and the options factory start with
 * values; every other field stays null or false until assigned.
 */
public final class GlideBuilder {
  public final Map<Class<?>, RequestBuilderBase<?, ?>> transcoders = new ArrayBackedMap<>();
  public final ExtrasMap.ExtrasBuilder extras = new ExtrasMap.ExtrasBuilder();
  public Engine engine;
  public BitmapPool bitmapPool;
  public ArrayPool arrayPool;

  public Cache memoryCache;
  public Cache diskCache;
  public Logging.Logger logger;
  public RequestManagers.RequestManagerFactoryBase requestManagerFactory;
  public DefaultOptions defaultOptions;

  public DiskCacheFactory diskCacheFactory;
  public boolean isLoggingEnabled;

  public TransitionFactory transitionFactory;
  public int logLevel = android.util.Log.INFO;
  public List<RequestListener<Object>> requestListeners;

  public Cache bitmapCache;
  /**
   * Each call to the factory yields a new RequestOptions rather than a shared one.
   */
  public Glide.RequestOptionsFactory defaultRequestOptionsFactory = RequestOptions::new;

  public GlideBuilder() {}

  public static final class Placeholder {}

  public static final class Singleton {
    private Singleton() {
    }
  }

  public static final class ConfigBuilder {
    ConfigBuilder() {
    }
  }
}
