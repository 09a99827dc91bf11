/*
 * Shows a SingleButtonItem on a row's button: initView finds the button once, and bind sets its
 * label and enabled state from the item.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import au.com.dorvevik.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class SingleButtonViewHolder extends ListItemViewHolder {
    private Button negativeButton;

    public SingleButtonViewHolder(int resourceId, ViewGroup parent) {
        super(resourceId, parent);
    }

    @Override
    public final void initView() {
        View findViewById = this.itemView.findViewById(R.id.negativeButton);
        Intrinsics.checkNotNullExpressionValue(findViewById, "");
        negativeButton = (Button) findViewById;
    }

    @Override
    public final void bind(ListItem item) {
        SingleButtonItem buttonItem = (SingleButtonItem) item;
        Intrinsics.checkNotNullParameter(buttonItem, "");
        Button button = negativeButton;
        // The field stays null until initView runs; a bind before that throws Kotlin's
        // uninitialized-property exception instead of dereferencing null.
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            button = null;
        }
        button.setText(buttonItem.text);
        Button button2 = negativeButton;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            button2 = null;
        }
        // Only the enabled state changes; a disabled item does not hide the button.
        button2.setEnabled(buttonItem.enabled);
    }
}
