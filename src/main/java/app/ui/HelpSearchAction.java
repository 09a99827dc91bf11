package app.ui;

/**
 * This file defines the Help Search actions.
 */

public enum HelpSearchAction implements ActionType {

    /**
     * The only action of this type.
     */
    FETCH_POPULAR_SEARCH;

}
