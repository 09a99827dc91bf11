/*
 * Implementers hand out their ResultRegistry through this single getter.
 */
package app.ui;

public interface ActivityResultOwner {
    ResultRegistry getActivityResultRegistry();
}
