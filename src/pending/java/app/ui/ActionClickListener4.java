/*
 * Click listener tied to one picker and one value; each click passes that pair to PickerView's
 * static onValueClicked.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener4 implements View.OnClickListener {
    private PickerView picker;
    private String value;

    public ActionClickListener4(PickerView picker, String value) {
        this.picker = picker;
        this.value = value;
    }

    @Override
    public final void onClick(View v) {
        PickerView.onValueClicked(picker, value);
    }
}
