/*
 * A text field the user cannot type into; tapping or focusing it opens a date selection dialog,
 * and its text holds the date. Layout attributes set the title, warning, hint and text. The bounds
 * and validator come from setters and are read only when the dialog opens, so a change applies to
 * the next opening. On click the field's text is parsed into a calendar in the Australia/Sydney
 * zone to preset the picker, and any bounds are applied. A DatePickListener built from the bounds,
 * the validator and the field is then attached. getDate parses the text back with the same default
 * format.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;

import au.com.dorvevik.android.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerEdit extends FrameLayout {

    /**
     * Mirrors the last setHint value; getHint reads from the layout instead.
     */
    private String hint;
    private String textValue;
    private String title;
    private final TextInputEditText inputText;
    private final TextInputLayout inputLayout;
    private String warnText;
    private Date minDate;
    private Date maxDate;
    private TextWatcher textWatcher;
    /**
     * Passed to each new DatePickListener when the field is clicked; it may be null.
     */
    private DateSelectionDialog.DateValidator listener;

    // Delegating constructor: bit 2 of the mask drops the attributes, the style is always 0
    private DatePickerEdit(Context context, AttributeSet attrs, int mask, byte marker) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public DatePickerEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "");
        hint = "";
        textValue = "";
        title = "";

        LayoutInflater inflater;
        if ((inflater = LayoutInflater.from(context)) != null) {
            // The layout is attached to this view, so the findViewById lookups below depend on
            // this inflation coming first.
            inflater.inflate(2131558786, this, true);
        }
        View findViewById = findViewById(R.id.inputLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "");
        inputLayout = (TextInputLayout) findViewById;
        findViewById = findViewById(R.id.inputText);
        Intrinsics.checkNotNullExpressionValue(findViewById, "");
        inputText = (TextInputEditText) findViewById;
        TypedArray obtainStyledAttributes;
        // Attribute indices are 0 hint, 1 text, 2 title and 3 warning. A missing string becomes
        // "", except the warning, which may stay null.
        if ((obtainStyledAttributes = context.obtainStyledAttributes(attrs, UiResources.styleable.INGDatePickerEdit)) != null) {
            String string;
            setTitle((string = obtainStyledAttributes.getString(2)) == null ? "" : string);
            setWarnText(obtainStyledAttributes.getString(3));
            setHint((string = obtainStyledAttributes.getString(0)) == null ? "" : string);
            setText((string = obtainStyledAttributes.getString(1)) == null ? "" : string);
        }
        obtainStyledAttributes.recycle();
        TextInputEditText textInputEditText;
        (textInputEditText = inputText).setInputType(InputType.TYPE_NULL);

        // With no input type, no key listener and no long press, the field cannot be edited from
        // the keyboard; its text changes only through setText or the field's own text methods.
        textInputEditText.setKeyListener(null);
        textInputEditText.setLongClickable(false);
        // Focusing the field calls performClick, so reaching it by focus opens the dialog just as
        // a tap does.
        textInputEditText.setOnFocusChangeListener((view, z) -> {
            if (z) {
                view.performClick();
            }
        });
        textInputEditText.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, "");
            if (view instanceof EditText) {
                EditText text = (EditText) view;
                String warning = getWarnText();

                Calendar minDate = null;
                Date minDateValue = getMinDate();
                Calendar maxDate = null;
                // A bound becomes a Calendar only when its Date is set; a null bound leaves its
                // Calendar null, and the matching setMinDate or setMaxDate call below is then
                // skipped.
                if (minDateValue != null) {
                    Intrinsics.checkNotNullParameter(minDateValue, "");
                    minDate = Calendar.getInstance();
                    minDate.setTime(minDateValue);
                    Intrinsics.checkNotNullExpressionValue(minDate, "");
                }

                Date maxDateValue = getMaxDate();
                if (maxDateValue != null) {
                    Intrinsics.checkNotNullParameter(maxDateValue, "");
                    maxDate = Calendar.getInstance();
                    maxDate.setTime(maxDateValue);
                    Intrinsics.checkNotNullExpressionValue(maxDate, "");
                }

                DateSelectionDialog.DateValidator listener = getListener();
                String format;
                Intrinsics.checkNotNullExpressionValue(format = Formatting.DEFAULT_DATE_FORMAT, "");
                String string = text.getText().toString();
                Intrinsics.checkNotNullParameter(text, "");
                Intrinsics.checkNotNullParameter(format, "");
                Intrinsics.checkNotNullParameter(title, "");
                DateFields.Factory companion = DateFields.FACTORY;
                // The picker starts from this calendar in the Sydney zone. When parseOrNull yields
                // null, the calendar keeps whatever value DateFields gave it.
                TimeZone timeZone = TimeZone.getTimeZone("Australia/Sydney");
                Intrinsics.checkNotNullExpressionValue(timeZone, "");
                Intrinsics.checkNotNullParameter(timeZone, "");
                Object calendarWithCacheTimeZone = new DateFields(timeZone).calendar.getValue();
                Intrinsics.checkNotNullExpressionValue(calendarWithCacheTimeZone, "");
                Calendar calendar = (Calendar) calendarWithCacheTimeZone;
                Date date;
                if ((date = DateParsing.parseOrNull(string, format)) != null) {
                    calendar.setTime(date);
                }

                DatePickListener pickListener = new DatePickListener(minDate, maxDate, listener, text);
                DateSelectionDialog dateSelectionDialog = new DateSelectionDialog(text.getContext());
                dateSelectionDialog.headerText.setText(title);
                dateSelectionDialog.warningText.setText(warning);
                // The warning line appears only when isEmpty is false.
                dateSelectionDialog.warningText.setVisibility(!StringUtils.isEmpty(warning) ? View.VISIBLE : View.GONE);
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is
                // zero-based, as DatePicker.init expects, so 15 March reaches the picker as month
                // 2.
                DatePicker datePicker;
                (datePicker = dateSelectionDialog.datePicker).init(calendar.get(1), calendar.get(2), calendar.get(5), new DateSelectionDialogDateChangeListener(dateSelectionDialog));
                // An unset bound leaves the picker's default bound in place.
                if (minDate != null) {
                    datePicker.setMinDate(minDate.getTimeInMillis());
                }
                if (maxDate != null) {
                    datePicker.setMaxDate(maxDate.getTimeInMillis());
                }
                // The listener is attached before show, so it is in place for any pick made while
                // the dialog is displayed.
                dateSelectionDialog.onDateSetListener = pickListener;
                dateSelectionDialog.show();
            }
        });
    }

    public DatePickerEdit(Context context) {
        // 6 & 2 = 2, so the delegating constructor passes null attributes and style 0.
        this(context, null, 6, (byte) 0);
        Intrinsics.checkNotNullParameter(context, "");
    }

    public DatePickerEdit(Context context, AttributeSet attrs) {
        // 4 & 2 = 0, so these attributes reach the main constructor unchanged.
        this(context, attrs, 4, (byte) 0);
        Intrinsics.checkNotNullParameter(context, "");
    }


    public final Date getDate() {
        String dateFormat;
        try {
            // Text under 10 characters returns null without parsing, and any exception from
            // parseDate also gives null. A caller therefore gets null for empty, short and
            // unparseable text alike.
            if (getText().length() >= 10) {
                Intrinsics.checkNotNullExpressionValue(dateFormat = Formatting.DEFAULT_DATE_FORMAT, "");
                return DateUtils.parseDate(getText(), dateFormat);
            }
        } catch (Exception e) {
        }

        return null;

    }

    /**
     * Each null step falls back to "", so a layout with no hint yields "".
     */
    public final String getHint() {
        CharSequence charSequence;
        String hintString;
        return (charSequence = inputLayout.getHint()) != null ? (hintString = charSequence.toString()) != null ? hintString : "" : "";
    }

    public final void setHint(String hint) {
        Intrinsics.checkNotNullParameter(hint, "");
        this.hint = hint;
        inputLayout.setHint(this.hint);
    }


    public final Date getMinDate() {
        return minDate;
    }

    /**
     * Stored only; the bound is applied the next time the field is clicked.
     */
    public final void setMinDate(Date date) {
        minDate = date;
    }

    public final Date getMaxDate() {
        return maxDate;
    }

    public final void setMaxDate(Date date) {
        maxDate = date;
    }

    public final DateSelectionDialog.DateValidator getListener() {
        return listener;
    }

    public final void setListener(DateSelectionDialog.DateValidator dateValidator) {
        listener = dateValidator;
    }

    /**
     * Returns "" when the field has no Editable.
     */
    public final String getText() {
        Editable editable;
        String string;
        return (editable = inputText.getText()) != null ? (string = editable.toString()) != null ? string : "" : "";
    }

    /**
     * Any watcher already added through setTextWatcher sees this change.
     */
    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "");
        this.textValue = text;
        inputText.setText(this.textValue);
    }

    public final TextWatcher getTextWatcher() {
        return textWatcher;
    }

    /**
     * Adds the watcher without removing an earlier one, so every non-null watcher passed here
     * stays attached. Null only clears the stored reference.
     */
    public final void setTextWatcher(TextWatcher watcher) {
        textWatcher = watcher;
        if (watcher != null) {
            inputText.addTextChangedListener(watcher);
        }

    }


    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "");
        // The dialog header picks this up on the next click.
        this.title = title;
    }

    public final String getWarnText() {
        return warnText;
    }

    public final void setWarnText(String text) {
        // Null is allowed and is handed to the dialog unchanged on the next click.
        warnText = text;
    }
}
