/*
 * Shows FAQ search suggestions as list rows for the text typed into the host activity's help
 * search field. onCreate fetches the activity-scoped FaqSearchPresenter, observes its API state
 * and markers, and builds a query stream. SearchTextWatcher emits each edit, which is filtered by
 * minLength, trimmed, debounced for 500 ms and moved to the presenter's UI scheduler before
 * presenter.search runs. Results come back through apiState to handleSuggestions, which refills
 * presenter.suggestions and the adapter. onDestroyView disposes the stream and onViewCreated
 * subscribes it again, while SearchTextWatcher calls the static updateClearButton and getPresenter
 * helpers.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;

import au.com.dorvevik.android.data.helpandsupport.model.ApiGetFaqSuggestions;
import au.com.dorvevik.android.data.helpandsupport.model.GetFaqSuggestions;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.ui.BaseFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.functions.Predicate;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDebounceTimed;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public final class HelpSearchFragment extends RecyclerListFragment {
    /**
     * Last trimmed, debounced text passed to presenter.search; it stays empty until the first
     * query.
     */
    private String query = "";
    public FaqSearchPresenter presenter;
    public EditText searchView;
    /**
     * Subscription to the query stream; disposing it also detaches the text watcher from the
     * field.
     */
    private Disposable searchDisposable;
    /**
     * The fully built stream and its onNext handler, kept so onViewCreated can subscribe again
     * after the view has been destroyed.
     */
    private Observable<String> searchQueries;
    private Consumer<String> searchConsumer;

    /**
     * Rows come from presenter.suggestions, so onCreate must have set presenter before this is
     * called.
     */
    @Override
    public final List<ListItem> getDataSource() {
        FaqSearchPresenter presenter = this.presenter;
        return toListItems(presenter.suggestions);
    }

    /**
     * Turns each suggestion into one row. A null list gives EmptyList.INSTANCE instead of
     * null, so callers never get null back.
     */
    private static List<ListItem> toListItems(List<String> suggestions) {
        List items;
        if (suggestions == null) {
            items = null;
        } else {
            Iterable<String> iterable = suggestions;
            // Presizes the list to the suggestion count; the fallback of 10 applies only to an
            // iterable that is not a Collection.
            int capacity = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
            Collection collection = new ArrayList<>(capacity);
            for (String suggestion : iterable) {
                // Every row uses the same fixed arguments; only the suggestion text differs.
                collection.add(new TextViewWithDividerItem(suggestion, null, 0, false, 2131099781, 0, 0, null, null, null, null, null, false, 8174));
            }
            items = (List) collection;
        }
        return items == null ? (List) EmptyList.INSTANCE : items;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            // The search field belongs to the activity layout, not to the fragment's view, and it
            // must be an EditText or the cast throws.
            View view = activity.findViewById(au.com.dorvevik.android.R.id.helpAndSupportSearchView);
            this.searchView = (EditText) view;
            // The activity must also be a LifecycleOwner and a ViewModelStoreOwner, or these casts throw.
            LifecycleOwner activityOwner = (LifecycleOwner) activity;
            // The presenter is scoped to the activity, so every fragment that asks this activity
            // for FaqSearchPresenter gets the same instance and the same suggestions list.
            ViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) activityOwner, (ViewModelProvider.Factory) ((BaseFragment) this).getViewModelFactory()).get(FaqSearchPresenter.class);
            this.presenter = (FaqSearchPresenter) viewModel;
            presenter.setShowLoading(false);
            LiveData<ValueHolder<ApiResult<?>>> apiState = presenter.getApiState();
            LifecycleOwner owner = (LifecycleOwner) this;
            // The fragment is the owner here, so updates stop when the fragment's lifecycle ends.
            apiState.observe(owner, new Observer() {
                @Override
                public final void onChanged(Object value) {
                    ValueHolder event = (ValueHolder) value;
                    if (event != null) {
                        Object content;
                        // An event is only handed out once
                        if (event.flag) {
                            content = null;
                        } else {
                            // The holder is marked before it is handled, so a redelivery of the
                            // same value, for example when observation restarts, yields null and
                            // is skipped.
                            event.flag = true;
                            content = event.value;
                        }
                        if (content != null) {
                            handleSuggestions(HelpSearchFragment.this, (ApiResult) content);
                        }
                    }
                }
            });
            // An EmptyMarker clears only the adapter's rows; presenter.suggestions is cleared by
            // whoever posts the marker, as SearchTextWatcher and the block below do.
            presenter.markers.observe(owner, marker -> {
                if (marker instanceof Marker.EmptyMarker) {
                    ItemListAdapter markerAdapter = getAdapter();
                    markerAdapter.items.clear();
                    markerAdapter.notifyDataSetChanged();
                }
            });
            ItemListAdapter adapter = getAdapter();
            OnListItemClickListener listener = new HelpSearchItemClickListener(this);
            adapter.listener = listener;
            // The keyboard's action key goes through SearchActionListener, apart from the
            // debounced typing stream.
            searchView.setOnEditorActionListener(new SearchActionListener(this));
            // Each subscription attaches a new SearchTextWatcher, and the cancellable removes it
            // on dispose, so a disposed stream stops listening to the field.
            Observable<String> textChanges = Observable.create(emitter -> {
                SearchTextWatcher watcher = new SearchTextWatcher(this, emitter);
                searchView.addTextChangedListener(watcher);
                emitter.setCancellable(() -> searchView.removeTextChangedListener(watcher));
            });
            // The length check runs on the untrimmed text, before trimming: with minLength 3, "
            // ab" passes the filter and is then sent as "ab".
            Predicate<String> lengthFilter = text -> isLongEnough(text);
            Objects.requireNonNull(lengthFilter, "predicate is null");
            // The operators are built directly and form the same chain as filter, map, debounce
            // and observeOn, with the null checks those methods would make.
            ObservableFilter filtered = new ObservableFilter<>(textChanges, lengthFilter);
            Function<String, String> trimmer = text -> StringsKt.trim((CharSequence) text).toString();
            Objects.requireNonNull(trimmer, "mapper is null");
            ObservableMap trimmed = new ObservableMap<>(filtered, trimmer);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Scheduler debounceScheduler = Schedulers.computation();
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(debounceScheduler, "scheduler is null");
            // A query is emitted only after 500 ms without a newer one, timed on the computation
            // scheduler, so typing "loan" quickly sends one search rather than four.
            ObservableDebounceTimed debounced = new ObservableDebounceTimed<>(trimmed, 500L, unit, debounceScheduler);
            Scheduler uiScheduler = presenter.getUiScheduler();
            int bufferSize = Observable.bufferSize();
            Objects.requireNonNull(uiScheduler, "scheduler is null");
            ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            // Delivery moves to the presenter's UI scheduler, so query is written and the search
            // starts on that thread.
            Observable observed = new ObservableObserveOn<>(debounced, uiScheduler, false, bufferSize);
            Consumer<String> onQuery = text -> {
                query = text;
                presenter.search(text);
            };
            // No error handler is given, so an error in the stream goes to RxJava's global error
            // handler instead of being handled here.
            Consumer onError = Functions.ON_ERROR_MISSING;
            Action onComplete = Functions.EMPTY_ACTION;
            Consumer onSubscribe = Functions.emptyConsumer();
            Objects.requireNonNull(onQuery, "onNext is null");
            Objects.requireNonNull(onError, "onError is null");
            Objects.requireNonNull(onComplete, "onComplete is null");
            Objects.requireNonNull(onSubscribe, "onSubscribe is null");
            // The LambdaObserver is also the Disposable that is stored below.
            LambdaObserver subscriber = new LambdaObserver<>(onQuery, onError, onComplete, onSubscribe);
            observed.subscribe(subscriber);
            searchDisposable = subscriber;
            searchQueries = observed;
            searchConsumer = onQuery;
            // Text that is already long enough when the fragment is created, such as a restored
            // field, is searched at once without the debounce, after the old suggestions and rows
            // are cleared.
            if (isLongEnough(searchView.getText().toString())) {
                FaqSearchPresenter currentPresenter = this.presenter;
                currentPresenter.suggestions.clear();
                currentPresenter.markers.setValue(new Marker.EmptyMarker());
                this.presenter.search(searchView.getText().toString());
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A view recreated from the back stack starts the query stream again.
        if (searchQueries != null && searchDisposable != null && searchDisposable.isDisposed()) {
            // Subscribing again runs the create block again, so a fresh watcher is attached to the
            // field.
            searchDisposable = searchQueries.subscribe(searchConsumer);
        }
    }

    /**
     * Disposal removes the text watcher and drops any query still waiting in the debounce.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Disposable disposable = this.searchDisposable;
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                this.searchDisposable.dispose();
            }
        }
    }

    /**
     * Compares the raw length, spaces included, with the presenter's minLength; presenter must
     * already be set.
     */
    private final boolean isLongEnough(String text) {
        int length = text.length();
        AuthenticatedBasePresenter presenter = this.presenter;
        return length >= presenter.minLength;
    }

    /**
     * Accessor used by SearchTextWatcher.
     */
    public static final FaqSearchPresenter getPresenter(HelpSearchFragment fragment) {
        return fragment.presenter;
    }

    /**
     * Only a successful result that carries ApiGetFaqSuggestions is handled; any other result
     * leaves the list unchanged.
     */
    public static final void handleSuggestions(HelpSearchFragment fragment, ApiResult apiResult) {
        if (apiResult instanceof ApiResult.Success) {
            Object data = ((ApiResult.Success) apiResult).data;
            if (data instanceof ApiGetFaqSuggestions) {
                FaqSearchPresenter presenter = fragment.presenter;
                List<String> suggestions = presenter.suggestions;
                GenericRes response = (ApiGetFaqSuggestions) data;
                // presenter.suggestions is replaced in place, even when the rows below are not
                // updated.
                suggestions.clear();
                suggestions.addAll((Collection) ((GetFaqSuggestions) response.getResponse()).getSuggestions());
                Collection<String> newSuggestions = ((GetFaqSuggestions) response.getResponse()).getSuggestions();
                // Non-empty results that arrive after the field has been cut below minLength are
                // kept out of the adapter. With minLength 3, results for "loan" that arrive when
                // the field reads "lo" return here. Empty results always reach the adapter and
                // clear it.
                if (newSuggestions != null && !newSuggestions.isEmpty()) {
                    if (!fragment.isLongEnough(fragment.searchView.getText().toString())) {
                        return;
                    }
                }
                ItemListAdapter adapter = fragment.getAdapter();
                List<ListItem> items = toListItems(((GetFaqSuggestions) response.getResponse()).getSuggestions());
                // The rows are copied into a new ArrayList so the adapter's list stays mutable
                // even when toListItems returns the shared EmptyList, which the marker observer's
                // clear() needs.
                adapter.items = new ArrayList<>(items);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns true for the search action even when the text is too short, so that action is
     * consumed; other actions return false. A long enough query posts a NamedDestination that
     * holds the untrimmed field text.
     */
    public static boolean handleEditorAction(HelpSearchFragment fragment, int actionId) {
        boolean handled;
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (fragment.isLongEnough(fragment.searchView.getText().toString())) {
                FaqSearchPresenter presenter = fragment.presenter;
                presenter.destinations.setValue(new Destination.NamedDestination(fragment.searchView.getText().toString()));
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout while the text is empty.
     */
    public static final void updateClearButton(HelpSearchFragment fragment, String text) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            View view = activity.findViewById(au.com.dorvevik.android.R.id.helpAndSupportClearSearchView);
            ((ImageView) view).setVisibility(text.length() == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
