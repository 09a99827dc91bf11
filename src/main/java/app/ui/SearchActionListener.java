package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Hands the search field's editor actions to the help search screen, which consumes the search
 * action and leaves the others to the field.
 */
public final class SearchActionListener implements TextView.OnEditorActionListener {
    private final HelpSearchFragment fragment;

    public SearchActionListener(HelpSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return HelpSearchFragment.handleEditorAction(fragment, actionId);
    }
}
