package app.ui;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ScrollFormViewHolder implements ItemBinding {
    public final ScrollView scrollView;
    private TextView titleText;
    public final PickerView pickerOne;
    public final PickerView pickerTwo;
    public final PickerView pickerThree;
    public final PickerView pickerFour;
    private TextView labelText;
    public final Button button;
    private ActionButton actionButton;

    /**
     * The four pickers are bound strictly by position, so swapping two still compiles. Only
     * scrollView, button and the pickers are exposed.
     */
    public ScrollFormViewHolder(ScrollView scrollView, Button button, TextView titleText, PickerView pickerOne, PickerView pickerTwo, PickerView pickerThree, PickerView pickerFour, TextView labelText, ActionButton actionButton) {
        this.scrollView = scrollView;
        this.button = button;
        this.titleText = titleText;
        this.pickerOne = pickerOne;
        this.pickerTwo = pickerTwo;
        this.pickerThree = pickerThree;
        this.pickerFour = pickerFour;
        this.labelText = labelText;
        this.actionButton = actionButton;
    }
}
