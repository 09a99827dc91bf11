/*
 * Shows a labelled drop-down row for a SpinnerItem. initView must run before bind: it caches the
 * spinner and label views found in the item view, and bind throws through
 * throwUninitializedProperty if either is still unset. Each bind pads the spinner, writes the
 * item's hint text into both the prompt and the label, installs a fresh HighlightingArrayAdapter
 * over the item's entries and restores the item's selected position.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSpinner;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerViewHolder extends ListItemViewHolder {
    private PromptSpinner spinner;
    private TextView label;

    public SpinnerViewHolder(int viewType, ViewGroup parent) {
        super(viewType, parent);
        Intrinsics.checkNotNullParameter(parent, "");
    }

    @Override
    public final void bind(ListItem listItem) {
        SpinnerItem item = (SpinnerItem) listItem;
        Intrinsics.checkNotNullParameter(item, "");
        SpinnerViewHolder holder = this;
        Intrinsics.checkNotNullExpressionValue(holder.itemView, "");
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        Intrinsics.checkNotNullParameter(context, "");
        // One pixel size, read from a dimension resource through the item view's context, becomes
        // the spinner's left, right and top padding; the bottom padding is left as it was.
        int paddingLeftRight = context.getResources().getDimensionPixelSize(2131165446);
        Spinner spinner = holder.spinner;
        View view;
        if (spinner == null) {
            Intrinsics.throwUninitializedProperty("");
            view = null;
        } else {
            view = spinner;
        }
        Intrinsics.checkNotNullParameter(view, "");
        view.setPadding(paddingLeftRight, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        Intrinsics.checkNotNullParameter(view, "");
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), paddingLeftRight, view.getPaddingBottom());
        Intrinsics.checkNotNullParameter(view, "");
        view.setPadding(view.getPaddingLeft(), paddingLeftRight, view.getPaddingRight(), view.getPaddingBottom());
        spinner.setPrompt(((SpinnerItem) item).hintText);
        TextView textView = holder.label;
        if (textView == null) {
            Intrinsics.throwUninitializedProperty("");
            textView = null;
        }
        textView.setText(((SpinnerItem) item).hintText);
        // A new adapter is built on every bind, so a recycled holder does not keep the entries of
        // the item it showed before.
        HighlightingArrayAdapter adapter = new HighlightingArrayAdapter(holder.itemView.getContext(), ((SpinnerItem) item).items);
        adapter.setDropDownViewResource(17367049);
        AbsSpinner absSpinner = holder.spinner;

        if (absSpinner == null) {
            Intrinsics.throwUninitializedProperty("");
            absSpinner = null;
        }
        absSpinner.setAdapter((SpinnerAdapter) adapter);
        // Selection is restored only when the list has entries; the stored position is passed as
        // is, with no range check against the entry count.
        if (adapter.getCount() > 0) {
            Spinner spinner2 = holder.spinner;

            if (spinner2 == null) {
                Intrinsics.throwUninitializedProperty("");
                spinner2 = null;
            }
            spinner2.setSelection(((SpinnerItem) item).position);
        }
    }

    @Override
    public final void initView() {
        View spinnerView = this.itemView.findViewById(R.id.spinner);
        Intrinsics.checkNotNullExpressionValue(spinnerView, "");
        // The cast requires the layout's spinner view to be a PromptSpinner; any other widget
        // there fails with ClassCastException.
        this.spinner = (PromptSpinner) spinnerView;
        View labelView = this.itemView.findViewById(R.id.spinnerLabel);
        Intrinsics.checkNotNullExpressionValue(labelView, "");
        this.label = (TextView) labelView;
    }
}
