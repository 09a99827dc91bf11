/*
 * Shows address search results in a RecyclerView with one extra manual entry row after them.
 * getItemCount and getItemViewType make the last position view type 1, onCreateViewHolder inflates
 * a layout and binding for each type, and onBindViewHolder attaches click listeners that route to
 * the static dispatch helpers on each view holder. A result click reaches the
 * AddressSelectionListener with the chosen result; a manual entry click reaches
 * NavigationCallbacks.onManualEntry when callbacks were given.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.contact.model.ApiSearchAddressResponse;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

/**
 * [AddressSearchAdapter] Adapter for the list of address search results, followed by a manual entry row.
 *
 * @param results The list of search results.
 * @param listener The listener for selecting a result.
 */
public final class AddressSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Indexed by adapter position; positions 0 to size minus one are results, and position size is
     * the manual entry row.
     */
    private final List<ApiSearchAddressResponse.Result> results;

    private final AddressSelectionListener listener;

    /**
     * Not null-checked, unlike the other two arguments; a null value makes manual entry clicks do
     * nothing.
     */
    private final NavigationCallbacks navigationCallbacks;

    static {
        new Companion();
    }

    public AddressSearchAdapter(
        List<ApiSearchAddressResponse.Result> results,
            AddressSelectionListener listener,
                NavigationCallbacks navigationCallbacks) {

        Intrinsics.checkNotNull(
            results, "");

        Intrinsics.checkNotNull(
            listener, "");
        {

            this.results = results;
            this.listener = listener;
            this.navigationCallbacks = navigationCallbacks;


        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {

        Intrinsics.checkNotNull(parent, "");

        // Type 1 is the manual entry row; every other type, including the default 0, gets a result
        // row.
        if (viewType == 1) {

            // Creates a new view for the manual entry row.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(2131558605, parent, false);

            // The layout root must be an ActionButton, otherwise this cast throws
            // ClassCastException.
            ActionButton container = (ActionButton) view;

            TextView addressManually = view.findViewById(R.id.textViewAddressManually);

            if (addressManually != null) {

                TextView enterManually = view.findViewById(R.id.textViewEnterManually);

                if (enterManually != null) {

                    // The same root view fills both of the binding's first two slots.
                    ManualEntryBinding binding = new ManualEntryBinding(container, container, addressManually, enterManually);

                    Intrinsics.checkNotNullExpressionValue(binding, "");

                    return new ManualEntryViewHolder(binding);

                }
            }

            {

                // Reached when either child is missing: if the first lookup succeeded the second
                // ID is the missing one, otherwise the first, and its resource name goes into the
                // exception message.
                String id = view.getResources().getResourceName(
                        addressManually != null ? R.id.textViewEnterManually : R.id.textViewAddressManually);

                throw new NullPointerException("Missing required view with ID: ".concat(id));
            }
        } else {

        	// Creates a new view for a suggested address line.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(2131558664, parent, false);

            TextView addressResult = view.findViewById(R.id.textViewAddressResult);

            if (addressResult != null) {

                View divider = view.findViewById(R.id.viewDivider);

                if (divider != null) {

                    // Both child views were found, so the binding holds no null view.
                    AddressResultBinding binding =
                                new AddressResultBinding((ActionButton) view, addressResult, divider);

                    Intrinsics.checkNotNullExpressionValue(binding, "");

                    return new AddressResultViewHolder(binding);

                }
            }

            {

                // Same missing view report as the manual entry branch, naming either the result
                // text or the divider.
                String id = view.getResources().getResourceName(
                        addressResult != null ? R.id.viewDivider : R.id.textViewAddressResult);

                throw new NullPointerException("Missing required view with ID: ".concat(id));
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Intrinsics.checkNotNull(holder, "");

        // Dispatches on the holder class rather than on getItemViewType; a holder of any other
        // class is left unbound.
        if (holder instanceof AddressResultViewHolder) {

            final AddressResultViewHolder addressViewHolder = (AddressResultViewHolder) holder;
            final ApiSearchAddressResponse.Result addressItem = results.get(
                 position);

            final AddressSelectionListener listener = this.listener;

            Intrinsics.checkNotNull(addressItem, "");
            {

                Intrinsics.checkNotNull(listener, "");

                addressViewHolder.binding.addressResult.setText(addressItem.getPartialAddress());

                // The listener is set on the text view, not on the row root, and is replaced on
                // every bind so a recycled holder reports the item now at its position.
                addressViewHolder.binding.addressResult.setOnClickListener(
                        new AddressClickListener(
                        listener,
                            addressItem));


            }
        } else if (
               holder instanceof ManualEntryViewHolder) {

            final ManualEntryViewHolder linkViewHolder = (ManualEntryViewHolder) holder;

            {

                // Only the address manually text view is clickable here; the enter manually view
                // gets no listener.
                linkViewHolder.binding.addressManually.setOnClickListener(
                   new ManualEntryClickListener(navigationCallbacks));




            }
        }
    }

    /**
     * [AddressSelectionListener] Listener for address selection
     */
    public interface AddressSelectionListener {

        void onAddressSelected(ApiSearchAddressResponse.Result result);
    }


    @Override
    public int getItemCount() {

        // The plus one is the manual entry row, so an empty result list still shows one row.
        return results.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        // The row after the last result is the manual entry row.
        if (position == results.size()) {
            return 1;
        }
        // The default adapter view type is 0, which onCreateViewHolder treats as a result row.
        return super.getItemViewType(position);
    }

    public static final class Companion {

        private Companion() {
        }
    }

    /**
     * [ManualEntryViewHolder] View holder for the manual entry row.
     */
    public static final class ManualEntryViewHolder extends RecyclerView.ViewHolder {

        final ManualEntryBinding binding;

        public ManualEntryViewHolder(ManualEntryBinding binding) {
            super((View) binding.root);
            Intrinsics.checkNotNull
                  (binding, "");
            this.binding = binding;
        }

        /**
         * A null callbacks reference is ignored silently instead of throwing.
         */
        public static void dispatchManualEntry(NavigationCallbacks navigationCallbacks) {

            final NavigationCallbacks callbacks = navigationCallbacks;

            if (callbacks != null) {

                callbacks.onManualEntry();
            }
        }
    }

    /**
     * [AddressResultViewHolder] View holder for a single address result.
    */
    public static final class AddressResultViewHolder extends RecyclerView.ViewHolder {

        final AddressResultBinding binding;

    public AddressResultViewHolder(AddressResultBinding binding) {
        super((View) binding.root);
        Intrinsics.checkNotNull
             (binding, "");
        this.binding = binding;
    }

        /**
         * Both arguments must be non-null; a null throws NullPointerException from the Kotlin
         * check before the listener runs.
         */
        public static void dispatchSelection(AddressSelectionListener listener,
           ApiSearchAddressResponse.Result addressItem) {

            Intrinsics.checkNotNull(
                    listener, "");
            {

                Intrinsics.checkNotNull(addressItem, "");

                listener.onAddressSelected(addressItem);

            }
        }
 }}
