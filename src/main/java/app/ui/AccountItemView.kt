/*
 * A card for one account row: building it inflates its layout into this frame and stores the child
 * views in the fields. The title shows only on the first row. Taps on the card go to a
 * DashboardItemClickListener built around this view. hideActionIcon later reshapes the message
 * area.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import au.com.dorvevik.android.R
import com.google.android.material.card.MaterialCardView

/**
 * The lint warning is suppressed because the only constructor takes a position and a listener, so
 * this view is created from code rather than from XML.
 */
@SuppressLint("ViewConstructor")
class AccountItemView constructor(internal val itemContext: Context, val position: Int, val listener: CardItemListener) : FrameLayout(itemContext) {
    internal lateinit var nameView: TextView
    private lateinit var textTitle: TextView
    internal lateinit var balanceView: TextView
    internal lateinit var subtitleView: TextView
    internal lateinit var balanceLabelView: TextView
    internal lateinit var messageView: TextView
    internal lateinit var actionView: TextView
    internal lateinit var actionButton: Button
    internal lateinit var messageContainer: BindableContainer

    init {
        inflate(itemContext, 2131558668, this)
        nameView = findViewById<TextView>(R.id.accountName)
        textTitle = findViewById<TextView>(R.id.text_title)
        // Only position 0 keeps the title. Any other row, such as position 3, sets it to GONE, so
        // it takes up no space.
        if (position != 0) {
            textTitle.visibility = GONE
        }
        balanceView = findViewById<TextView>(R.id.amount)
        subtitleView = findViewById<TextView>(R.id.accountNumber)
        balanceLabelView = findViewById<TextView>(R.id.available)
        findViewById<MaterialCardView>(R.id.listItem).setOnClickListener(DashboardItemClickListener(this))
        messageContainer = findViewById(R.id.riskshiedBanner)
        messageView = findViewById<TextView>(R.id.card_blocked_prompt_header_dashboard)
        actionView = findViewById<TextView>(R.id.risk_action_dashboard)
        actionButton = findViewById(R.id.risk_action_dashboard)
    }

    fun hideActionIcon() {
        (messageView.layoutParams as ViewGroup.MarginLayoutParams).run {
            // The end margin is set equal to the start margin, so a start of 16 also gives an end
            // of 16. The params are then set back on the view so the change takes effect.
            setMarginEnd(marginStart)
            messageView.setLayoutParams(this)
        }
        BindableContainerHelper().run {
            clone(messageContainer)
            setConstraint(6, 6)
            setConstraint(7, 7)
            setConstraint(3, 3)
            setConstraint(4, 4)
            applyTo(messageContainer)
        }
    }
}
