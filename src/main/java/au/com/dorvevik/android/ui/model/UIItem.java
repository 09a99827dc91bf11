/*
 * Contract for list items: a string id plus an integer view type.
 */
package au.com.dorvevik.android.ui.model;

public interface UIItem {
    String getId();

    int getItemViewType();
}
