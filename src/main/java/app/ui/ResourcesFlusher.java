/*
 * Clears the unthemed entries of a resource cache object through reflection. The
 * ThemedResourceCache class and its mUnthemedEntries field are each looked up at most once and
 * cached in static fields. A failed lookup is logged, and that call and every later call return
 * without doing anything.
 */
package app.ui;

import android.util.Log;
import android.util.LongSparseArray;

import java.lang.reflect.Field;

final class ResourcesFlusher {

	private static final String TAG = "ResourcesFlusher";

	static Field sCachedField;

	static boolean sFieldsReady;
	static boolean sHasEntries;

	static Field themedEntriesField;
	private static Field unthemedEntriesField;

	private static Class<?> themedResourceCacheClass;

	private static boolean sThemedFieldLookedUp;
	private static boolean sUnthemedFieldLookedUp;

	// Clears the unthemed entries of a ThemedResourceCache through reflection.
	static void flush(Object obj) {
		if (!sThemedFieldLookedUp) {
			try {
				themedResourceCacheClass =
						Class.forName("android.content.res.ThemedResourceCache");
			} catch (ClassNotFoundException e) {
				Log.e(TAG, "Could not find ThemedResourceCache class", e);
			}
			// The flag is set even when the lookup fails, so a missing class is logged once and
			// later calls stop at the null check below.
			sThemedFieldLookedUp = true;
		}

		if (themedResourceCacheClass == null) {
			return;
		}

		if (!sUnthemedFieldLookedUp) {
			try {
				unthemedEntriesField = themedResourceCacheClass.getDeclaredField("mUnthemedEntries");
				unthemedEntriesField.setAccessible(true);
			} catch (NoSuchFieldException e) {
				Log.e(TAG, "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e);
			}
			// As with the class lookup, a missing field is logged once and every later call
			// returns early.
			sUnthemedFieldLookedUp = true;
		}

		if (unthemedEntriesField == null) {
			return;
		}

		LongSparseArray entry = null;

		try {
			// The field is read from the object passed in; a failed read leaves entry null, so
			// nothing is cleared.
			entry = (LongSparseArray) unthemedEntriesField.get(obj);
		} catch (IllegalAccessException e) {
			Log.e(TAG, "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e);
		}

		if (entry != null) {
			entry.clear();
		}
	}
}
