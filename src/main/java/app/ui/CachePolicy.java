/*
 * Names three cache policies; the enum itself attaches no behaviour to them.
 */
package app.ui;

public enum CachePolicy {
    CACHE_FIRST, CACHE_ONLY, NETWORK_ONLY
}
