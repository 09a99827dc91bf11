package app.ui;

/**
 * The toolbar and navigation bar colours chosen for a Custom Tab; null leaves the browser's own.
 */
public final class ColorParams {

    public Integer navigationBarColor;

    public Integer secondaryToolbarColor;

    public Integer toolbarColor;

    public Integer navigationBarDividerColor;
}
