/*
 * Combines a prompt spinner, a title label and a details text field. The details field shows only
 * when the registered SpinnerListener reports that the selected position needs details. Attributes
 * are read before initViews, which inflates the layout, applies the title, hint and length limit,
 * and wires two listeners. Edits in the details field go to onDetails, and each selection goes to
 * onItemSelected before the field and soft keyboard are shown or hidden. setSelection can preload
 * details text, which the next selection uses once.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import au.com.dorvevik.android.R;

import com.google.android.material.textfield.TextInputLayout;

public class SpinnerWithDetailsView extends LinearLayout {
    @SuppressWarnings("WeakerAccess")
    public PromptSpinner spinner;

    /**
     * Package-visible, and reached from the anonymous listeners through the static accessor below.
     */
    EditText specifyDetailsMessage;

    @SuppressWarnings("FieldCanBeLocal")
    private com.google.android.material.textfield.TextInputLayout specifyDetailsLayout;
    @SuppressWarnings("FieldCanBeLocal")
    private TextView titleHintView;
    /**
     * Details waiting for the next selection: setSelection sets it and every selection clears it.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private String specifyDetailsText;
    @SuppressWarnings("FieldCanBeLocal")
    private String specifyDetailsHint;
    /**
     * A negative value means no length filter; zero or more installs one.
     */
    private int maxDetailsLength;
    private String titleHint;
    private SpinnerWithDetailsView.SpinnerListener listener;

    public SpinnerWithDetailsView(Context context) {
        super(context);
        this.initViews();
    }

    public SpinnerWithDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.readAttributes(context, attrs);
        this.initViews();
    }

    public SpinnerWithDetailsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.readAttributes(context, attrs);
        this.initViews();
    }

    @SuppressWarnings("unused")
    public int getINGSpinnerItemCount() {
        // Returns -1 when the spinner field or its adapter is null.
        return this.spinner != null && this.spinner.getAdapter() != null ? this.spinner.getAdapter().getCount() : -1;
    }

    @SuppressWarnings("unused")
    public Object getINGSpinnerSelectedItem() {
        return this.spinner.getSelectedItem();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Attribute indices are 0 max length (-1 when absent), 1 title hint and 2 details hint.
        TypedArray array = context.obtainStyledAttributes(attrs, UiResources.styleable.INGSpinnerLayout, 0, 0);
        this.titleHint = array.getString(1);
        this.specifyDetailsHint = array.getString(2);
        this.maxDetailsLength = array.getInt(0, -1);
        array.recycle();
    }

    @SuppressWarnings("AccessStaticViaInstance")
    public final void initViews() {
        // Inflation must come first because the lookups below use the inflated views.
        // readAttributes must already have run, since the title, hint and length are applied here.
        LayoutInflater.from(this.getContext()).inflate(2131558832, this, true);
        this.titleHintView = this.findViewById(R.id.title_hint);
        this.spinner = this.findViewById(R.id.spinner);
        this.specifyDetailsLayout = this.findViewById(R.id.specify_details);
        this.specifyDetailsMessage = this.findViewById(R.id.specifyDetailsMessage);
        this.spinner.setPrompt(this.titleHint);
        this.titleHintView.setText(this.titleHint);
        if (!TextUtils.isEmpty(this.specifyDetailsHint)) {
            this.specifyDetailsLayout.setHint(this.specifyDetailsHint);
        }

        if (this.maxDetailsLength >= 0) {
            // With a length of 20, input beyond 20 characters is rejected. setFilters later
            // replaces this filter.
            InputFilter[] filter = new InputFilter[]{new InputFilter.LengthFilter(this.maxDetailsLength)};
            this.specifyDetailsMessage.setFilters(filter);
        }

        final SpinnerWithDetailsView spinnerView = this;
        this.specifyDetailsMessage.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Fires on every change, including the text written during a selection, so onDetails
            // also sees preloaded or cleared details.
            public void afterTextChanged(Editable s) {
                if (SpinnerWithDetailsView.this.listener != null) {
                    SpinnerWithDetailsView.this.listener.onDetails(s != null ? s.toString() : null);
                }

            }
        });
        this.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View v, int position, long id) {
                if (spinnerView.listener != null) {
                    spinnerView.listener.onItemSelected(position);
                }

                // Shows the title label again after setAdapter may have made it INVISIBLE.
                if (!TextUtils.isEmpty(spinnerView.titleHint)) {
                    spinnerView.titleHintView.setVisibility(View.VISIBLE);
                }

                // With no listener, every position counts as not needing details, and the field
                // stays hidden.
                if (spinnerView.listener != null && spinnerView.listener.isSpecifyDetails(position)) {
                    spinnerView.specifyDetailsLayout.setVisibility(View.VISIBLE);
                    // With nothing preloaded this passes null, which clears the field, so a manual
                    // pick starts with empty details.
                    SpinnerWithDetailsView.getSpecifyDetailsMessage(spinnerView).setText(spinnerView.specifyDetailsText);
                    // Empty details get focus for typing. Preloaded details put the cursor after
                    // the last character, so "abc" places it at 3.
                    if (StringUtils.isEmpty(spinnerView.specifyDetailsText)) {
                        SpinnerWithDetailsView.getSpecifyDetailsMessage(spinnerView).requestFocus();
                    } else {
                        SpinnerWithDetailsView.getSpecifyDetailsMessage(spinnerView).setSelection(spinnerView.specifyDetailsText.length());
                    }

                    EditText et = SpinnerWithDetailsView.getSpecifyDetailsMessage(spinnerView);
                    Context context = et.getContext();
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(et, 0);
                } else {
                    spinnerView.specifyDetailsLayout.setVisibility(View.GONE);
                    EditText et = SpinnerWithDetailsView.getSpecifyDetailsMessage(spinnerView);
                    Context context = et.getContext();
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
                }

                // Cleared here so preloaded details apply only to the first selection after
                // setSelection.
                spinnerView.specifyDetailsText = null;
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }


    static EditText getSpecifyDetailsMessage(SpinnerWithDetailsView view) {
        return view.specifyDetailsMessage;
    }


    public void setOnItemSelectedListener(SpinnerWithDetailsView.SpinnerListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unused")
    public void setAdapter(SpinnerAdapter adapter) {
        this.spinner.setAdapter(adapter);
        // If the prompt still equals the title hint, the label is hidden but keeps its space until
        // a selection shows it again. After setTitleHintText the prompt no longer matches, so the
        // label stays as it is.
        String texts = this.spinner.getPrompt() != null ? this.spinner.getPrompt().toString() : null;
        if (!TextUtils.isEmpty(texts) && texts.equals(this.titleHint)) {
            this.titleHintView.setVisibility(View.INVISIBLE);
        }

    }


    @SuppressWarnings("WeakerAccess")
    public String getUserSelectionDetails() {
        return this.specifyDetailsMessage.getText().toString();
    }

    @SuppressWarnings("unused")
    public void setTitleHintText(String text) {
        // Only the field changes; the prompt and label keep the text from initViews, so
        // getTitleHintText still returns the old label text.
        this.titleHint = text;
    }

    @SuppressWarnings("unused")
    public String getTitleHintText() {
        return this.titleHintView.getText().toString();
    }

    @SuppressWarnings("unused")
    public void setSelection(int position, String details) {
        // Stored before selecting so onItemSelected can write it into the field if that position
        // needs details.
        this.specifyDetailsText = details;
        this.spinner.setSelection(position);
    }

    public void setFilters(InputFilter[] filters) {
        // Replaces all of the field's filters, including the length filter set from the attribute.
        this.specifyDetailsMessage.setFilters(filters);
    }

    @SuppressWarnings("unused")
    public void setSpinnerEnabled(boolean enabled) {
        this.spinner.setEnabled(enabled);
    }

    /**
     * isSpecifyDetails decides for each position whether the details field appears, and onDetails
     * receives every edit of that field.
     */
    public interface SpinnerListener {
        void onItemSelected(int position);

        void onDetails(String details);

        boolean isSpecifyDetails(int position);
    }

    public SpinnerAdapter getAdapter() {
        return this.spinner.getAdapter();
    }

    /** Back to no selection, the prompt showing again as it does after setAdapter. */
    public void reset() {
        // Calls the spinner's own setAdapter, not this class's, so the title label keeps its
        // current visibility.
        this.spinner.setAdapter(this.spinner.getAdapter());
    }
}
