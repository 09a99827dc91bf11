/*
 * Holds the views of the contact details layout. inflate creates the layout, looks up each view by
 * id and passes the views to the constructor by position. The public fields are final and set
 * once, and getRoot returns the container at the layout's root.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import au.com.dorvevik.android.R;

public final class DetailsFormHolder implements ViewBinding {
    public final BindableContainer root;
    public final Button btnEdit;
    public final TextView mobileNumber;
    public final TextView otherPhone;
    private TextView cityText;
    public final Group groupUpdateMobileNumberText;
    private ActionView addressAction;
    private ActionView cityAction;
    private ActionView zipAction;
    private ActionView countryAction;
    private TextView dateText;
    public final TextView otherPhoneTitle;
    private TextView noteText;
    public final TextView email;
    public final TextView residentialAddress;
    public final TextView postalAddress;
    private TextView labelText;
    public final TextView help;
    private TextView descriptionText;
    private View divider;

    /**
     * Parameter names differ from the fields they fill; for example, titleText becomes
     * mobileNumber and quantityText becomes email. So order, not name, decides each binding.
     * Values are stored unchecked.
     */
    public DetailsFormHolder(BindableContainer container, Button saveButton, TextView titleText, TextView subtitleText, TextView cityText, Group imageLoader, ActionView addressAction, ActionView cityAction, ActionView zipAction,
                              ActionView countryAction, TextView dateText, TextView priceText, TextView noteText, TextView quantityText, TextView totalText,
                              TextView statusText, TextView labelText, TextView footerText, TextView descriptionText, View divider) {
        this.root = container;
        this.btnEdit = saveButton;
        this.mobileNumber = titleText;
        this.otherPhone = subtitleText;
        this.cityText = cityText;
        this.groupUpdateMobileNumberText = imageLoader;
        this.addressAction = addressAction;
        this.cityAction = cityAction;
        this.zipAction = zipAction;
        this.countryAction = countryAction;
        this.dateText = dateText;
        this.otherPhoneTitle = priceText;
        this.noteText = noteText;
        this.email = quantityText;
        this.residentialAddress = totalText;
        this.postalAddress = statusText;
        this.labelText = labelText;
        this.help = footerText;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }

    /** Inflates the contact details layout; the views it doesn't hold are left null. */
    public static DetailsFormHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true and parent is non-null, LayoutInflater returns the parent
        // rather than the inflated layout. In that case the cast and the id lookups below run on
        // the parent.
        View root = inflater.inflate(R.layout.fragment_view_contact_details, parent, attachToParent);
        // Null is passed for exactly the ten private fields, and each public field gets the view
        // whose id matches its name. findViewById returns null for an id it cannot find. A view of
        // the wrong type fails with ClassCastException at this call.
        return new DetailsFormHolder((BindableContainer) root, root.findViewById(R.id.btn_edit), root.findViewById(R.id.mobile_number),
                root.findViewById(R.id.other_phone), null, root.findViewById(R.id.group_update_mobile_number_text), null, null, null, null, null,
                root.findViewById(R.id.other_phone_title), null, root.findViewById(R.id.email), root.findViewById(R.id.residential_address),
                root.findViewById(R.id.postal_address), null, root.findViewById(R.id.help), null, null);
    }

    @Override
    public BindableContainer getRoot() {
        // Returns the container passed to the constructor, or null if that argument was null.
        return root;
    }
}
