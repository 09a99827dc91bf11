/*
 * Shows the saved BPAY billers as a searchable list. Normally a tapped biller is returned as the
 * activity result. In edit mode the tap opens that entry's edit screen instead. BillerViewModel
 * loads the billers, and BPAYAddressBookResultObserver passes each new result once to
 * handleApiResult, which sorts the entries and gives them to showEntries to fill the adapter.
 * Typing filters the adapter through matches. A registered receiver finishes the screen when the
 * close-address-book broadcast arrives.
 */
package au.com.dorvevik.android.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import au.com.dorvevik.android.features.payment.biller.BillerViewModel;
import au.com.dorvevik.android.model.BPAYAddressBookEntity;
import au.com.dorvevik.android.model.BPayAddressBookResponse;
import au.com.dorvevik.android.model.DgBPayAddressBookResponseStruct;
import au.com.dorvevik.android.model.ErrorObject;

import java.util.ArrayList;
import java.util.Collections;

import app.ui.AddressBookAdapter;
import app.ui.ApiResult;
import app.ui.EligibleAccountManager;
import app.ui.ErrorRegistry;
import javax.inject.Inject;

public class BPAYAddressBookActivity extends BaseAddressBookActivity implements AddressBookAdapter.FilterListener {

    @Inject
    public EligibleAccountManager addressBookHelper;

    private AddressBookAdapter<BPAYAddressBookEntity> entryAdapter;

    /**
     * Created in the constructor, registered in onCreate and unregistered in onDestroy. The two
     * calls must stay paired.
     */
    private BroadcastReceiver closeReceiver;

    /**
     * E41 header and body, put in the empty views whenever a load or a filter leaves no entries.
     */
    private ErrorObject emptyError;

	public BPAYAddressBookActivity() {
		super();

        this.closeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("au.com.dorvevik.android.BPAY_CLOSE_ADDRESS_BOOK".equalsIgnoreCase(intent.getAction())) {
                    finish();
                }
            }
        };
	}

	/**
	 * Request code 5 lets the caller recognise the biller that onItemClicked returns with
	 * RESULT_OK.
	 */
	public static void start(Activity activity) {
		Intent intent = new Intent(activity, BPAYAddressBookActivity.class);
		activity.startActivityForResult(intent, 5);
	}

    private BillerViewModel billerViewModel;

    /**
     * The last successful load, set in handleApiResult.
     */
    DgBPayAddressBookResponseStruct addressBookResponse;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        billerViewModel = getViewModel(BillerViewModel.class);
        billerViewModel.getApiState().observe(this, new BPAYAddressBookResultObserver(this));

		entryAdapter = new AddressBookAdapter<BPAYAddressBookEntity>(this);
		// The adapter calls matches and onFilterResults on this activity.
		entryAdapter.filterListener = this;
		listView.setAdapter(entryAdapter);

        addTextWatcher(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Filter entries
				entryAdapter.filter(s.toString());
            }
		});

        // Only senders holding the permission can deliver the close broadcast.
        registerReceiver(closeReceiver, new IntentFilter("au.com.dorvevik.android.BPAY_CLOSE_ADDRESS_BOOK"), "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS", null);

        emptyError = ErrorRegistry.getError("E41");
	}

	@Override
	public void onResume() {
		super.onResume();

		// Refresh Entries
		String text = searchField.getText() == null ? "" : searchField.getText().toString();

		// With an empty search box the list is reloaded from the view model. Otherwise the current
		// filter is applied again to the entries already held, with no reload.
		if (text.isEmpty()) {
			billerViewModel.getSavedBillers();
		} else {
			entryAdapter.filter(text);
		}
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(closeReceiver);

		super.onDestroy();
	}

	@Override
	public final void onItemClicked(Object item) {
		BPAYAddressBookEntity entry = (BPAYAddressBookEntity) item;
		// In edit mode the entry's fields go to the edit screen, and
		// BPAYAddressBookExitEditRunnable turns edit mode off one second later.
		if (editing) {
			Intent intent = new Intent();
			intent.setAction("au.com.dorvevik.android.BPAY_DETAIL_EDIT");
			intent.putExtra("contact_id", entry.getId());
			intent.putExtra("biller_code", entry.getBillerCode());
			intent.putExtra("biller_name", entry.getBillerName());
			intent.putExtra("crn", entry.getCrn());
			intent.putExtra("nickname", entry.getNickname());
			intent.putExtra("account_name_display", entry.getAddressBookNameDisplay());
			startActivity(intent);
			overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010033, au.com.dorvevik.android.R.anim.anim_7f010035);
			new Handler().postDelayed(new BPAYAddressBookExitEditRunnable(this), 1000);

		} else {
			// Hide Keyboard
			inputMethodManager.hideSoftInputFromWindow(searchField.getWindowToken(), 0);

			// Selected entry details
			Intent intent = new Intent();
			intent.putExtra("contact_id", entry.getId());
			intent.putExtra("biller_name", entry.getBillerName());
			intent.putExtra("biller_code", entry.getBillerCode());
			intent.putExtra("account_name_display", entry.getAddressBookNameDisplay());

			// For a variable-CRN biller no crn is put in the result.
			if (!entry.isVariableCRN()) {
				intent.putExtra("crn", entry.getCrn());
			}

			intent.putExtra("nickname", entry.getNickname());
            intent.putExtra("biller_upper_limit", entry.getUpperLimit());

			setResult(Activity.RESULT_OK, intent);
			finish();
			overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f01002b, au.com.dorvevik.android.R.anim.anim_7f01002c);
		}
	}

	@Override
	protected final void onAddSelected() {
		Intent intent = new Intent();
		intent.setAction("au.com.dorvevik.android.BPAY_DETAIL_ADD");
		startActivity(intent);
		overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010033, au.com.dorvevik.android.R.anim.anim_7f010035);
	}

	@Override
	public final boolean matches(Object item, String filter) {
		BPAYAddressBookEntity entry = (BPAYAddressBookEntity) item;
		if (entry == null) {
			return false;
		}

		String test = filter.toLowerCase();
		return (entry.getBillerName() != null && entry.getBillerName().toLowerCase().startsWith(test))
				|| (entry.getNickname() != null && entry.getNickname().toLowerCase().startsWith(test))
				|| (entry.getAddressBookNameDisplay() != null && entry.getAddressBookNameDisplay().toLowerCase().startsWith(test))
                || (entry.getBillerCode() != null && entry.getBillerCode().toLowerCase().startsWith(test));
	}

	@Override
	public final void onFilterResults(ArrayList entries) {
		// Only the empty-state texts are set here. The adapter decides which entries are shown.
		if (entries == null || entries.isEmpty()) {
            emptyHeaderView.setText(emptyError.header);
            emptyBodyView.setText(emptyError.body);
		}
    }

	private void showEntries(ArrayList<BPAYAddressBookEntity> entries) {
		if (entries == null || entries.isEmpty()) {
            emptyHeaderView.setText(emptyError.header);
            emptyBodyView.setText(emptyError.body);
		}

        // The full list and the displayed list both point at the new list, so a fresh load shows
        // every entry until the filter next runs. Header positions are cleared before redrawing.
        entryAdapter.allItems = entries;
        entryAdapter.displayedItems = entries;
        entryAdapter.headerPositions.clear();
        entryAdapter.notifyDataSetChanged();
	}

	// Shows the saved billers, or the empty state when loading failed
	static void handleApiResult(BPAYAddressBookActivity activity, ApiResult apiResult) {
		// A null result does nothing, an Error shows the empty state, and a Success replaces the
		// list.
		if (apiResult != null) {
			if (apiResult instanceof ApiResult.Error) {
				activity.showEntries(null);
			} else if (apiResult instanceof ApiResult.Success) {
				activity.addressBookResponse = (DgBPayAddressBookResponseStruct) ((ApiResult.Success) apiResult).data;
				BPayAddressBookResponse bPayAddressBookResponse = activity.addressBookResponse.getResponse();
				ArrayList<BPAYAddressBookEntity> resultBillerList = bPayAddressBookResponse.getEntries();

				// ListView Sort Items
				if (resultBillerList != null) {
					Collections.sort(resultBillerList, new BPAYAddressBookNameComparator(activity));

					// Count the entries before the first one whose name starts at or after 'A'
					int indexOfTopEntry = -1;

					// The counter ends one below the number of leading entries. An entry whose
					// display name is null or empty also counts as leading. The scan stops at the
					// first name whose first char is 'A' or later in char order, which includes
					// lowercase letters. For sorted names "#home", "2nd", "Alpha" it ends at 1.
					for (BPAYAddressBookEntity addressBookEntity : resultBillerList) {
						if (addressBookEntity.getAddressBookNameDisplay() != null && addressBookEntity.getAddressBookNameDisplay().length() > 0) {
							char upperCaseAlphabet = 'A';
							if (addressBookEntity.getAddressBookNameDisplay().charAt(0) >= upperCaseAlphabet) {
								break;
							}
						}

						indexOfTopEntry++;
					}

					// Move those leading entries to the end of the list
					if (indexOfTopEntry >= 0) {
						// This moves indexOfTopEntry + 1 entries from the front. In the example
						// above, two moves give "Alpha", "#home", "2nd".
						for (int index = 0; index <= indexOfTopEntry; index++) {
							resultBillerList.add(resultBillerList.remove(0));
						}
					}
				}
				activity.showEntries(resultBillerList);
			}
		}
	}
}
