/*
 * Screen that lists the user's cards in the recycler view from RecyclerListActivity and opens the
 * manage-card screen on tap. On create it loads cards through a lazily built CardListViewModel and
 * observes its UI state. Loading shows a status dialog; Success dismisses it and copies the cards
 * into both the activity's list and the adapter; Error only dismisses the dialog. Returning from
 * the manage-card screen with request code 10018 reloads the cards.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.digitalcardissuance.model.UICardItem;
import au.com.dorvevik.android.ui.model.UIViewState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

public final class CardListActivity extends RecyclerListActivity {
    private StatusDialog statusDialog;
    /**
     * Built on the first getValue() through ViewModelProvider, so the model is scoped to this
     * activity and survives configuration changes.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer(this));
    /**
     * Backing list returned by getDataSource(); each Success refills it in place rather than
     * reassigning it.
     */
    private List<UICardItem> cardItems = new ArrayList();

    static {
        new Marker((byte) 0);
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        super.setupActionBar("Cards");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "");
        // The same dimension resource pads all four sides of the list.
        int dimension = (int) recyclerView.getContext().getResources().getDimension(2131165442);
        recyclerView.setPadding(dimension, dimension, dimension, dimension);
        final CardListViewModel cardListViewModel = (CardListViewModel) this.viewModelLazy.getValue();
        // Screen tracking and the first load run on every onCreate, including recreation after a
        // rotation.
        cardListViewModel.analyticsTracker.trackScreen("native_app:banking:cards:card_list", null);
        cardListViewModel.loadCards();
        ((CardListViewModel) this.viewModelLazy.getValue()).uiState.observe(this, new Observer() {
            @Override
            public final void onChanged(Object state) {
                Intrinsics.checkNotNullParameter(CardListActivity.this, "");
                if (!(state instanceof UIViewState.Success)) {
                    if (state instanceof UIViewState.Loading) {
                        FragmentActivity hostActivity = CardListActivity.this;
                        TextResource message = ((UIViewState.Loading) state).getMessage();
                        Resources resources = CardListActivity.this.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "");
                        // The dialog reference is kept so that a later Success or Error can
                        // dismiss it.
                        CardListActivity.this.statusDialog = DialogUtils.showMessage(hostActivity, TextResolver.resolve(message, resources));
                    } else if (state instanceof UIViewState.Error) {
                        Dialog errorDialog = CardListActivity.this.statusDialog;
                        if (errorDialog != null) {
                            errorDialog.dismiss();
                        }
                    }
                    return;
                }
                Dialog dialog = CardListActivity.this.statusDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Clearing and then calling addAll keeps the same list object that getDataSource()
                // returns.
                CardListActivity.this.cardItems.clear();
                CardListActivity.this.cardItems.addAll((Collection) ((UIViewState.Success) state).getData());
                ItemListAdapter itemListAdapter = CardListActivity.this.adapter;
                List<UICardItem> cardList = CardListActivity.this.getDataSource();
                Intrinsics.checkNotNullParameter(cardList, "");
                // The adapter gets its own copy, so later changes to cardItems do not show until
                // the next Success. notifyDataSetChanged then redraws every row.
                itemListAdapter.items = new ArrayList(cardList);
                itemListAdapter.notifyDataSetChanged();
            }
        });
        // Taps go to CardListItemClickListener, which starts the manage-card screen for a result
        // with the tapped position.
        this.adapter.listener = new CardListItemClickListener(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "");
        // Only the action-bar home button is handled; other items return false so this method does
        // not consume them.
        if (menuItem.getItemId() != android.R.id.home) {
            return false;
        }
        finish();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final List getDataSource() {
        return this.cardItems;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // 10018 is the request code CardListItemClickListener uses, so coming back from the
        // manage-card screen reloads the list whatever the result code.
        if (i == 10018) {
            ((CardListViewModel) this.viewModelLazy.getValue()).loadCards();
        }
        super.onActivityResult(i, i2, intent);
    }

    /**
     * Supplies the lazy view model, using the factory from getViewModelFactory() and this activity
     * as the store owner.
     */
    final class ViewModelInitializer extends Lambda<CardListViewModel> implements Function0<CardListViewModel> {
        private CardListActivity activity;

        ViewModelInitializer(CardListActivity cardListActivity) {
            super(0);
            this.activity = cardListActivity;
        }

        @Override
        public final CardListViewModel invoke() {
            CardListActivity cardListActivity = this.activity;
            FragmentActivity hostActivity = cardListActivity;
            ModelFactory viewModelFactory = this.activity.getViewModelFactory();
            ViewModel viewModel = new ViewModelProvider(hostActivity, viewModelFactory).get(CardListViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "");
            return (CardListViewModel) viewModel;
        }
    }

    /**
     * Starts this screen as a plain activity, without expecting a result.
     */
    public static final void launch(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        activity.startActivity(new Intent(activity, (Class<?>) CardListActivity.class));
    }
}
