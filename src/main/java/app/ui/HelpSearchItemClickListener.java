/*
 * Turns a tap on a help search suggestion into navigation: the tapped row's position picks the
 * matching suggestion from the fragment's presenter, which is then posted to the presenter's
 * destinations as a named destination.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

/**
 * This class listens for items being clicked in the suggestion list.
 */

public final class HelpSearchItemClickListener implements OnListItemClickListener {

    private HelpSearchFragment fragment;

    HelpSearchItemClickListener(HelpSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onListItemClicked(View view, ListItem listItem, int position) {
        FaqSearchPresenter presenter = HelpSearchFragment.getPresenter(fragment);
        MutableLiveData<Destination> destinations = presenter.destinations;
        FaqSearchPresenter currentPresenter = HelpSearchFragment.getPresenter(fragment);
        // The row position indexes the presenter's suggestions, so the list shown must keep their
        // order.
        destinations.setValue(new Destination.NamedDestination(currentPresenter.suggestions.get(position)));
    }

}
