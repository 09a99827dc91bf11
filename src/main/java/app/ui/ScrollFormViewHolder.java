/*
 * Binds the situation form: inflate builds the layout and looks up each view by id, and the
 * getters hand the next button and the four pickers to the screen under its names. The title,
 * label and action button are kept in private fields with no getter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import android.widget.ScrollView;
import android.widget.TextView;

public final class ScrollFormViewHolder implements ViewBinding {
    public final ScrollView scrollView;
    private TextView titleText;
    public final PickerView pickerOne;
    public final PickerView pickerTwo;
    public final PickerView pickerThree;
    public final PickerView pickerFour;
    private TextView labelText;
    public final Button button;
    private ActionButton actionButton;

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

    /** The situation form, inflated and bound by the ids of its layout. */
    public static ScrollFormViewHolder inflate(LayoutInflater inflater) {
        // The cast needs the layout's root element to be a ScrollView, or it throws
        // ClassCastException; the null parent leaves the view unattached for the caller to place.
        ScrollView root = (ScrollView) inflater.inflate(au.com.dorvevik.android.R.layout.activity_your_situation, null, false);
        // Arguments follow the constructor, where the button comes second. Reason, employment,
        // industry and occupation fill pickerOne to pickerFour in that order, which is the order
        // the getters below read them in.
        return new ScrollFormViewHolder(root,
                (Button) root.findViewById(au.com.dorvevik.android.R.id.your_situation_next),
                (TextView) root.findViewById(au.com.dorvevik.android.R.id.your_situation_title),
                (PickerView) root.findViewById(au.com.dorvevik.android.R.id.your_situation_reason),
                (PickerView) root.findViewById(au.com.dorvevik.android.R.id.your_situation_employment),
                (PickerView) root.findViewById(au.com.dorvevik.android.R.id.your_situation_industry),
                (PickerView) root.findViewById(au.com.dorvevik.android.R.id.your_situation_occupation),
                (TextView) root.findViewById(au.com.dorvevik.android.R.id.your_situation_label),
                (ActionButton) root.findViewById(au.com.dorvevik.android.R.id.your_situation_action));
    }

    @Override
    public ScrollView getRoot() {
        return scrollView;
    }

    public Button getButtonNext() {
        return button;
    }

    /**
     * Each getSpinner method returns a PickerView slot: reason is pickerOne and occupation is
     * pickerFour.
     */
    public PickerView getSpinnerReason() {
        return pickerOne;
    }

    public PickerView getSpinnerEmployment() {
        return pickerTwo;
    }

    public PickerView getSpinnerIndustry() {
        return pickerThree;
    }

    public PickerView getSpinnerOccupation() {
        return pickerFour;
    }
}
