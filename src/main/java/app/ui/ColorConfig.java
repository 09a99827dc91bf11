package app.ui;

/**
 * The colours of a Custom Tab as they go into its intent extras; null leaves a colour unset.
 */
public final class ColorConfig {

    public final Integer navigationBarColor;

    public final Integer secondaryToolbarColor;

    public final Integer toolbarColor;

    public final Integer navigationBarDividerColor;

    public ColorConfig(Integer navigationBarColor, Integer secondaryToolbarColor, Integer toolbarColor,
            Integer navigationBarDividerColor) {
        this.navigationBarColor = navigationBarColor;
        this.secondaryToolbarColor = secondaryToolbarColor;
        this.toolbarColor = toolbarColor;
        this.navigationBarDividerColor = navigationBarDividerColor;
    }
}
