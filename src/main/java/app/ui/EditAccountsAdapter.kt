/*
 * Lists editable account settings in a RecyclerView, in a mode picked by displayType: 0 shows a
 * switch per account for showing its balance, and 1 shows a drag handle plus a dashboard
 * visibility switch. Each bind reads the AccountStatusModel at that position and looks up its card
 * through accountApi for the subtitle. Switch clicks write straight into the shared models and
 * save them through accountApi. In mode 1 they also rebind the whole list, so the last account
 * left on the dashboard cannot be switched off.
 */
package app.ui

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import au.com.dorvevik.android.R
import au.com.dorvevik.android.model.AccountStatusModel
import au.com.dorvevik.android.model.CardsDetailModel

class EditAccountsAdapter(private val context: Context,
                          @JvmField val accounts: List<AccountStatusModel>,
                          @JvmField val accountApi: AccountApi,
                          private val displayType: Int,
                          private val actionCallback: ActionCallback) : RecyclerView.Adapter<EditAccountsAdapter.AccountViewHolder>() {

    override fun getItemCount() = accounts.size

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val statusModel = accounts[position]
        // May be null; for a credit account the subtitle is then left as it was.
        val detailModel = accountApi.getAccountCard(statusModel.mDetailInstance.accountNumber)
        val titleView = holder.itemView.findViewById<TextView>(R.id.account_title)
        titleView.text = statusModel.mDetailInstance.AccountNameDisplay
        val subTitleView = holder.itemView.findViewById<TextView>(R.id.account_number)
        // Credit accounts show the card number only when a card is found and its status is not
        // EXPIRED; other accounts show the account number prefixed with ACC.
        if (statusModel.mDetailInstance.isCredit) {
            if (detailModel != null &&
                    detailModel.SubCardStatus != CardsDetailModel.CardStatus.EXPIRED.value) {
                subTitleView.text = detailModel.ofDisplayCardNumber
            }
        } else {
            subTitleView.text = "ACC ${statusModel.mDetailInstance.accountNumber}"
        }

        when (displayType) {
            // pre-login settings
            0 -> {
                holder.itemView.findViewById<SwitchCompat>(R.id.prelogin_switch).apply {

                    isChecked = statusModel.isBalanceShow
                    // The new state is the inverse of the model flag rather than the switch's own
                    // state, and it is pushed back to the view. The prompt flag is then cleared,
                    // the model saved and the balances refreshed, in that order.
                    setOnClickListener { view ->
                        val isChecked = !statusModel.isBalanceShow
                        (view as SwitchCompat).isChecked = isChecked
                        statusModel.isBalanceShow = isChecked
                        statusModel.isPromptEnable = false
                        accountApi.saveShownFlag(statusModel)
                        BalanceRefresher(this@EditAccountsAdapter.context).refresh()
                    }

                }
            }
            // dashboard reordering
            1 -> {

                holder.itemView.findViewById<ImageView>(R.id.reorder_icon).apply {
                    // A press on the handle starts the drag through the callback; the event still
                    // goes to the view's own handler and counts as consumed when v is null.
                    setOnTouchListener { v, event ->
                        if (event?.action == MotionEvent.ACTION_DOWN) {
                            actionCallback.onStartDrag(holder)
                        }
                        v?.onTouchEvent(event) ?: true
                    }
                }

                holder.itemView.findViewById<SwitchCompat>(R.id.account_toggle).apply {

                    // With a single account, its switch is disabled so that account stays as it
                    // is.
                    if (accounts.size == 1) {
                        statusModel.setAccountDashBoardItemEnable(false)
                    }
                    isChecked = statusModel.getAccountStatusForDashboard()
                    isEnabled = statusModel.getAccountDashBoardItemEnable()
                    // The warning is shown exactly when the switch is disabled.
                    if (!statusModel.getAccountDashBoardItemEnable()) {
                        holder.itemView.findViewById<TextView>(R.id.account_warning_message).visibility = View.VISIBLE
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.account_warning_message).visibility = View.GONE
                    }
                    setOnClickListener { view ->
                        val isChecked = !statusModel.getAccountStatusForDashboard()
                        (view as SwitchCompat).isChecked = isChecked

                        statusModel.setAccountStatusForDashboard(isChecked);
                        // Counts the accounts now off the dashboard. When only one remains on (for
                        // example 3 accounts with 2 off), that one's switch is disabled so it
                        // cannot be turned off; otherwise every switch is enabled again.
                        var falseCount = 0
                        for (accountStatusModel in accounts) {
                            if (!accountStatusModel.getAccountStatusForDashboard()) {
                                falseCount++
                            }
                        }
                        if (falseCount == accounts.size - 1) {
                            for (accountStatusModel in accounts) {
                                if (accountStatusModel.getAccountStatusForDashboard()!!) {
                                    accountStatusModel.setAccountDashBoardItemEnable(false)
                                }
                            }
                        } else {
                            for (accountStatusModel in accounts) {
                                accountStatusModel.setAccountDashBoardItemEnable(true)
                            }
                        }
                        // The whole list is saved, since one click can change the enabled state of
                        // every account.
                        accountApi.saveAccountDashboardStatus(accounts)
                        // Update dashboard display
                        Handler().post {
                            notifyDataSetChanged()
                        }

                    }
                }

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val view: View
        // Mode 1 inflates its own row layout; mode 0 and any other value share the other one.
        when (displayType) {
            0 -> {
                view = LayoutInflater.from(parent.context)
                        .inflate(2131558813, parent, false)
            }
            1 -> {
                view = LayoutInflater.from(parent.context)
                        .inflate(2131558776, parent, false)
            }
            else -> {
                view = LayoutInflater.from(parent.context)
                        .inflate(2131558813, parent, false)
            }
        }
        return AccountViewHolder(view)
    }

    /**
     * Holds nothing beyond the view, so onBindViewHolder looks up child views on every bind.
     */
    class AccountViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
