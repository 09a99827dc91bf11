/*
 * Binds each string of a fixed array to a row inflated from a layout, and sends taps back to the
 * listener given at construction. On each bind a PickerItemClickListener holding the row index is
 * set on the row's text, and a click reaches the static onItemClick, which looks up the string at
 * that index and passes both to the listener. The row count is the array length.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dorvevik.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class PickerAdapter extends RecyclerView.Adapter {
    private final PickerListener listener;
    private final String[] options;

    public PickerAdapter(String[] options, PickerListener listener) {
        Intrinsics.checkNotNull(options, "");
        Intrinsics.checkNotNull(listener, "");
        this.options = options;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.options.length;
    }

    public static void onItemClick(PickerAdapter pickerAdapter, int i) {
        Intrinsics.checkNotNull(pickerAdapter, "");
        // The index was captured at bind time; it stays in range because the options array is
        // never replaced.
        pickerAdapter.listener.onItemSelected(pickerAdapter.options[i], i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PickerViewHolder pickerViewHolder = (PickerViewHolder) viewHolder;
        Intrinsics.checkNotNull(pickerViewHolder, "");
        TextView textView = pickerViewHolder.optionText;
        textView.setText(this.options[i]);
        // A fresh listener is set on every bind, replacing the one left from whatever item this
        // recycled holder showed before.
        textView.setOnClickListener(new PickerItemClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNull(viewGroup, "");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout params resolve.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558544, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        return new PickerViewHolder(inflate);
    }

    public static final class PickerViewHolder extends RecyclerView.ViewHolder {
        private final View rootView;
        final TextView optionText;

        public PickerViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNull(view, "");
            this.rootView = view;
            // Package-visible so the adapter can set the text directly when binding.
            this.optionText = (TextView) view.findViewById(R.id.option);
        }
    }

    public interface PickerListener {
        void onItemSelected(String option, int position);
    }
}
