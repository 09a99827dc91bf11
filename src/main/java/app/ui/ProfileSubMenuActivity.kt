/*
 * Shows a list of profile sub-menu entries passed in the intent and, on one entry, the client's
 * name and number. launch puts a title and a string list into extras. onCreate turns the list into
 * SubMenuItem rows, reads the stored client number, and looks up a cached name; it requests
 * contact details only when no name is found. handleContactState caches the fetched name and
 * refreshes the adapter. SubMenuViewHolder reads clientName and clientNumber directly from the
 * hosting activity when it binds rows. Row clicks are matched through a string array resource, and
 * one title opens contact details.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import au.com.dorvevik.android.R
import au.com.dorvevik.android.features.contact.model.ApiGetContactDetails
import android.text.TextUtils

class ProfileSubMenuActivity : RecyclerListActivity() {

    /**
     * Lazy, and in this class only touched when no cached name exists, so the observer is attached
     * only when a fetch is actually needed.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ContactAddressUseCase::class.java).also {
            // each emitted state is handled only once
            it.apiState.observe(this, Observer<ValueHolder<ApiResult<*>>> { event ->
                event?.contentIfNotHandled?.let { result -> handleContactState(result) }
            })
        }
    }

    companion object ProfileSubMenuCompanion {

        private fun ProfileSubMenuActivity.openContactDetails() {
            ContactDetailsActivity.launch(this, false, false, false)

        }

        @JvmStatic
        fun launch(context: Context, profiletitle:String, subMenu:ArrayList<String>) {
            Intent(context, ProfileSubMenuActivity::class.java).also {
                it.putExtra("PROFILE_TITLE", profiletitle)
                it.putStringArrayListExtra("SUBMENU", subMenu)
                context.startActivity(it)
            }
        }

        /**
         * On success, firstName "A" and lastName "B" give clientName "A B". The name is cached
         * under clientNumber, so a later launch finds it and skips the request.
         * notifyDataSetChanged makes the bound rows read the new name. On error, the fixed code
         * "E80" is used, whatever error came back.
         */
        private fun ProfileSubMenuActivity.handleContactState(apiResult: ApiResult<*>) {
            when (apiResult) {
                is ApiResult.Loading ->  showBaseLoadingDialog("")
                is ApiResult.Success<*> -> {
                    dismissBaseLoadingDialog()
                    val response = (apiResult.data as ApiGetContactDetails).response
                    clientName = "${response.firstName} ${response.lastName}"
                    mDB.putCachedString(clientNumber, clientName)
                    adapter.notifyDataSetChanged()
                }
                is ApiResult.Error<*> -> {
                    dismissBaseLoadingDialog()

                    val message = ErrorRegistry.getError("E80")

                    DialogUtils.showErrorDialog(this, 10001, message)
                }
            }
        }
    }

    /**
     * Returns the same list instance that onCreate fills, not a copy.
     */
    override fun getDataSource(): List<ListItem> {
        return subMenuItems
    }

    private val subMenuItems = mutableListOf<SubMenuItem>()

    private var clientNumber: String = ""
    private var clientName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing list leaves the menu empty. Otherwise each string becomes one SubMenuItem, in
        // the order given.
        val menuList = intent.getStringArrayListExtra("SUBMENU")
        menuList?.let { list ->
            for (menu in list) {
                subMenuItems.add(SubMenuItem(menu))
            }
        }
        super.onCreate(savedInstanceState)
        // If the title extra is missing, toString on the null value gives the text "null" as the
        // title.
        super.setupActionBar(intent.getStringExtra("PROFILE_TITLE").toString())

        overridePendingTransition(R.anim.anim_7f010033, R.anim.anim_7f010035)
        adapter.listener = object : OnListItemClickListener {
            override fun onListItemClicked(view: View, lr: ListItem, postion: Int) {
                // The click position indexes the string array resource, not subMenuItems, so the
                // list passed to launch must follow the array's order for a tap to match the right
                // title.
                val profileTitles = resources.getStringArray(2130903044)
                when (profileTitles[postion]) {
                    "Contact details" -> {
                        this@ProfileSubMenuActivity.openContactDetails()
                    }
                }
            }
        }

        // substring(2) drops the first two characters, so "AB123456" becomes "123456"; a null
        // stored number gives "".
        clientNumber = mDB.getStoredClientNumber()?.substring(2).orEmpty()
        // An empty number skips the cache lookup, which leaves the name empty and triggers the
        // fetch below.
        clientName = if (TextUtils.isEmpty(clientNumber)) {
            ""
        } else {
            mDB.getCachedString(clientNumber)
        }
        if (TextUtils.isEmpty(clientName)) {
            viewModel.request(viewModel.merchantPresenter.apiService.getUnmaskedClientDetails())
        }
    }

    /**
     * The Up button pops one fragment back-stack entry if there is one, and otherwise closes the
     * activity. false is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
        return false
    }

    /**
     * getUniqueId comes from the default identity hash, not from the subMenu text.
     */
    class SubMenuItem(val subMenu: String) : ListItem, Parcelable {
        override fun getUniqueId(): Long =
            this.hashCode().toLong()
        override fun getViewType(): ListItemType =
            ListItemType.PROFILE_ITEMS

        /**
         * Only subMenu is written. createFromParcel reads it back, and a null read becomes "".
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(subMenu)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SubMenuItem> {
                override fun createFromParcel(parcel: Parcel): SubMenuItem {
                    return SubMenuItem(parcel.readString().orEmpty())
                }

                override fun newArray(size: Int): Array<SubMenuItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class SubMenuViewHolder(layoutId: Int, parent: ViewGroup)
        : ListItemViewHolder<ListItem>(layoutId, parent) {

        /**
         * The item's text is looked up in the string array, so text not found there leaves the row
         * as laid out. For one title, the client block is hidden and the title is shown. For
         * another, the contact block is hidden and the client fields are filled, which requires
         * the row's context to be a ProfileSubMenuActivity.
         */
        override fun bind(lr: ListItem) {
            val submenuItem = lr as SubMenuItem

            val profileTitles = itemView.context.resources.getStringArray(2130903044)
            val stringId = profileTitles.indexOf(submenuItem.subMenu)
            if (stringId in 0 until profileTitles.size) {
                when (profileTitles[stringId]) {
                    getString(2131886552) -> {
                        itemView.findViewById<BindableContainer>(R.id.client_layout).visibility = View.GONE
                        itemView.findViewById<TextView>(R.id.slidemenu_title).text = submenuItem.subMenu
                        itemView.findViewById<TextView>(R.id.slidemenu_subtitle).visibility = View.GONE
                    }
                    getString(2131886449) -> {
                        itemView.findViewById<BindableContainer>(R.id.contact_details_layout).visibility = View.GONE
                        itemView.findViewById<TextView>(R.id.client_name).text = (itemView.context as ProfileSubMenuActivity).clientName
                        itemView.findViewById<TextView>(R.id.client_number).text = (itemView.context as ProfileSubMenuActivity).clientNumber
                    }
                }
            }
        }
    }
}
