package app.ui;

/**
 * The styled-attribute array that PromptListView reads from its theme for the pull-to-refresh
 * header: 2 header background, 3 sub-text color, 4 text appearance, 5 text color and 9 sub-text
 * appearance, in the order of the attrs declared in res/values/attrs.xml.
 */
public final class RefreshResources {

    public static final class Styleables {
        public static final int[] PullToRefresh = R.styleable.PullToRefresh;

        private Styleables() {
        }
    }

    private RefreshResources() {
    }
}
