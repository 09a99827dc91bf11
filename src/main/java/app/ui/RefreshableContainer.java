package app.ui;

/**
 * A view the user can pull to refresh. The mode says from which end a pull starts a refresh.
 */
public interface RefreshableContainer {

    enum PullToRefreshMode {
        PULL_DOWN_TO_REFRESH,
        PULL_UP_TO_REFRESH,
        BOTH;

        public final boolean canPullDown() {
            return this == PULL_DOWN_TO_REFRESH || this == BOTH;
        }

        public final boolean canPullUp() {
            return this == PULL_UP_TO_REFRESH || this == BOTH;
        }
    }
}
