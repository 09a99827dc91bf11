/*
 * Passes a text view's editor action id, and nothing else, to the help search fragment. The
 * fragment's boolean answer tells the view whether the action was consumed.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    private HelpSearchFragment fragment;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return HelpSearchFragment.handleEditorAction(this.fragment, i);
    }

    public EditorActionHandler(HelpSearchFragment helpSearchFragment) {
        this.fragment = helpSearchFragment;
    }
}
