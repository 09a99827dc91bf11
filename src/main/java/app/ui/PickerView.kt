package app.ui

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import au.com.dorvevik.android.R

/**
 * Shows a hint and opens PickerActivity with the options on tap; the chosen option comes back
 * through onOptionPicked.
 */
class PickerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PickerAdapter.PickerListener {
    private val contentView: LinearLayout

    /**
     * Stays empty until an option is picked.
     */
    var selectedOption: String = ""
    private var hintText: String = ""
    private lateinit var options: Array<String>
    private var optionSelectListener: OptionSelectListener? = null

    init {
        // With attachToRoot true, inflate returns the root, so contentView is this PickerView
        // itself.
        contentView = LayoutInflater.from(context).inflate(R.layout.picker_long_text_layout, this, true) as LinearLayout
        val attrStyable = context.obtainStyledAttributes(attrs, Styleables.INGPickerLongText)
        val attributes = context.obtainStyledAttributes(attrs, Styleables.INGPickerLongText, 0, 0)
        // The hint is read from index 1 of the styleable; a missing attribute gives an empty hint.
        hintText = attributes.getString(1) ?: ""

        attrStyable.recycle()
        attributes.recycle()
        val bodyView = contentView.findViewById<TextView>(R.id.ing_picker_body)
        bodyView.text = hintText
        contentView.setOnClickListener {
            // Taps before setOptions do nothing, because openPicker checks that options is
            // initialized.
            openPicker(this@PickerView, hintText)
        }
    }

    fun setOptions(options: Array<String>) {
        this.options = options
    }

    fun setOnOptionSelectListener(listener: OptionSelectListener) {
        optionSelectListener = listener
    }

    /**
     * index is not used. The hint moves to its label and the body shows the chosen option.
     */
    override fun onItemSelected(option: String, index: Int) {
        val hintTextView = contentView.findViewById<TextView>(R.id.ing_picker_hint_text)
        hintTextView.visibility = android.view.View.VISIBLE
        hintTextView.text = hintText
        selectedOption = option
        contentView.findViewById<TextView>(R.id.ing_picker_body).text = option
        optionSelectListener?.onOptionSelected(option)
    }

    interface OptionSelectListener {
        fun onOptionSelected(option: String)
    }

    companion object {
        private fun openPicker(pickerView: PickerView, hint: String) {
            if (pickerView::options.isInitialized) {
                PickerActivity.setPickerListener(pickerView)
                val intent = Intent(pickerView.context, PickerActivity::class.java)
                intent.putExtra("key_picker_long_text_array", pickerView.options)
                intent.putExtra("key_picker_long_text_title", hint)
                // If no Activity is found from the context, nothing is launched and no transition
                // is applied.
                DialogUtils.findActivity(pickerView.context)?.startActivity(intent)
                DialogUtils.findActivity(pickerView.context)?.overridePendingTransition(R.anim.come_in, R.anim.stay)
            }
        }
    }
}
