/*
 * Returns ColorStateList resources, using the framework call on API 23 and above and, below that,
 * a per-Context cache filled by inflating the resource's XML with ColorStateListInflater. Each
 * cache entry keeps the Configuration it was made under, and a lookup under a different
 * configuration drops the entry so it is inflated again. The cache map is weakly keyed by Context
 * and guarded by one lock. Plain color values and failed inflations fall through to ContextCompat
 * uncached. Drawable lookups are passed to DrawableManager.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;
import androidx.core.content.ContextCompat;

public final class ResourceColors {
    /**
     * One TypedValue per thread, reused by isColorValue to avoid allocating on every check; each
     * call overwrites its contents.
     */
    private static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
    /**
     * Weak keys let a Context's entries be dropped once nothing else refers to that Context; each
     * SparseArray maps resource id to cache entry.
     */
    private static final WeakHashMap<Context, SparseArray<ColorStateListCacheEntry>> colorStateListCache = new WeakHashMap<>(0);
    /**
     * Every read and write of the map and its arrays happens under this lock, since neither
     * WeakHashMap nor SparseArray synchronizes itself.
     */
    private static final Object cacheLock = new Object();

    public static ColorStateList getColorStateList(Context context, int i) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(i);
        }
        ColorStateList cachedColorStateList = getCachedColorStateList(context, i);
        if (cachedColorStateList != null) {
            return cachedColorStateList;
        }
        ColorStateList inflateColorStateList = inflateColorStateList(context, i);
        // Null means either a plain color value or a failed inflate; the ContextCompat result is
        // returned without being cached.
        if (inflateColorStateList == null) {
            return ContextCompat.getColorStateList(context, i);
        }
        addCachedColorStateList(context, i, inflateColorStateList);
        return inflateColorStateList;
    }

    public static Drawable getDrawable(Context context, int i) {
        return DrawableManager.get().getDrawable(context, i);
    }

    private static ColorStateList inflateColorStateList(Context context, int i) {
        // A plain color value has no XML to parse, so inflation is skipped and the caller falls
        // back.
        if (isColorValue(context, i)) {
            return null;
        }
        Resources resources = context.getResources();
        XmlResourceParser xml = resources.getXml(i);
        try {
            return ColorStateListInflater.inflate(resources, xml, context.getTheme());
        } catch (Exception e) {
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            return null;
        }
    }

    private static ColorStateList getCachedColorStateList(Context context, int i) {
        synchronized (cacheLock) {
            SparseArray<ColorStateListCacheEntry> sparseArray = colorStateListCache.get(context);
            if (sparseArray != null) {
                if (sparseArray.size() > 0) {
                    ColorStateListCacheEntry colorStateListCacheEntry = sparseArray.get(i);
                    if (colorStateListCacheEntry != null) {
                        // An entry made under an older configuration is removed and null returned,
                        // so the caller inflates the list again for the current one.
                        if (colorStateListCacheEntry.configuration.equals(context.getResources().getConfiguration())) {
                            return colorStateListCacheEntry.colorStateList;
                        }
                        sparseArray.remove(i);
                    }
                }
            }
            return null;
        }
    }

    private static void addCachedColorStateList(Context context, int i, ColorStateList colorStateList) {
        synchronized (cacheLock) {
            SparseArray<ColorStateListCacheEntry> sparseArray = colorStateListCache.get(context);
            if (sparseArray == null) {
                sparseArray = new SparseArray<>();
                colorStateListCache.put(context, sparseArray);
            }
            // append behaves like put when the id is not the largest key, so an existing entry for
            // the same id is replaced.
            sparseArray.append(i, new ColorStateListCacheEntry(colorStateList, context.getResources().getConfiguration()));
        }
    }

    private static boolean isColorValue(Context context, int i) {
        Resources resources = context.getResources();
        TypedValue typedValue = getTypedValue();
        resources.getValue(i, typedValue, true);
        // Types 28 to 31 are TypedValue.TYPE_FIRST_COLOR_INT to TYPE_LAST_COLOR_INT, the inline
        // color formats; passing true resolves references to their final value first.
        return typedValue.type >= 28 && typedValue.type <= 31;
    }

    private static TypedValue getTypedValue() {
        TypedValue typedValue = typedValueCache.get();
        if (typedValue != null) {
            return typedValue;
        }
        TypedValue typedValue2 = new TypedValue();
        typedValueCache.set(typedValue2);
        return typedValue2;
    }

    /**
     * Pairs a cached list with the Configuration current when it was stored, which
     * getCachedColorStateList compares to detect stale entries.
     */
    static class ColorStateListCacheEntry {
        final ColorStateList colorStateList;
        final Configuration configuration;

        ColorStateListCacheEntry(ColorStateList colorStateList, Configuration configuration) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }
    }
}
