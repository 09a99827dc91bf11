/*
 * Feeds edits in the help search field into HelpSearchFragment's query stream. After each change
 * it updates the clear button, clears suggestions and posts an EmptyMarker when the text is
 * shorter than minLength, then emits the text.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import io.reactivex.ObservableEmitter;

/**
 * This class listens for any entries into the search view.
 */

public final class SearchTextWatcher implements TextWatcher {

    private HelpSearchFragment fragment;
    private ObservableEmitter<String> emitter;

    SearchTextWatcher(HelpSearchFragment fragment, ObservableEmitter<String> emitter) {
        this.fragment = fragment;
        this.emitter = emitter;
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        //Do nothing
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
        //Do nothing
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable != null) {
            HelpSearchFragment fragment = this.fragment;
            ObservableEmitter<String> emitter = this.emitter;
            HelpSearchFragment.updateClearButton(fragment, editable.toString());
            FaqSearchPresenter presenter = HelpSearchFragment.getPresenter(fragment);
            String text = editable.toString();
            // The list is cleared here at once, without waiting for the 500 ms debounce, so short
            // text empties the rows immediately.
            if (text.length() < presenter.minLength) {
                presenter.suggestions.clear();
                presenter.markers.setValue(new Marker.EmptyMarker());
            }
            // Every change is emitted, short ones included; the fragment's length filter drops the
            // short ones.
            emitter.onNext(editable.toString());
        }
    }



}
