/*
 * Shows a searchable country picker and returns the chosen countries to the caller. onCreate picks
 * the list source from "ARG_CALLER": 0 loads through CountriesViewModel and observes the result, 2
 * uses a list passed in the intent, and 1, the default, runs CountriesFetchTask. Each source ends
 * in setCountries, which stores the list, builds display names, sets up the done icon for single
 * or multiple selection and puts an ItemPickerFragment in place. The picker reports selections to
 * onSelectionChanged. onSelectionDone maps the chosen names back to CountryModel objects and
 * returns both lists with RESULT_OK.
 */
package au.com.dorvevik.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.core.platform.BaseViewModelActivity;
import au.com.dorvevik.android.data.model.CountryModel;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.GetCountriesResponseFEC;

import java.util.ArrayList;

import androidx.appcompat.app.ActionBar;
import app.ui.AccountApi;
import app.ui.ApiResult;
import androidx.core.content.ContextCompat;
import app.ui.CountriesFetchTask;
import app.ui.CountriesViewModel;
import app.ui.CountryListener;
import app.ui.ErrorDialog;
import app.ui.ErrorRegistry;
import app.ui.ErrorReporter;
import androidx.fragment.app.FragmentTransaction;
import android.view.Gravity;
import app.ui.HttpClient;
import app.ui.ItemPickerFragment;
import app.ui.LoadingAsyncTask;
import androidx.lifecycle.Observer;
import app.ui.StringUtils;
import androidx.fragment.app.FragmentManager;
import app.ui.ValueHolder;
import javax.inject.Inject;
import app.ui.AdobeAnalyticsTracker;

/**
 * This class displays the list of countries to choose from.
 *
 */
public class SelectCountryActivity extends BaseViewModelActivity implements ItemPickerFragment.SelectionListener {
    @Inject
    public HttpClient communicator;

    @Inject
    public AccountApi db;

    @Inject
    public FeaturesToggle featuresToggle;

    private ImageView   doneIcon;
    /**
     * The most recently set list, or null after a failed load. onSelectionDone reads it to turn
     * picked names back into models.
     */
    ArrayList<CountryModel>          countries;
    /**
     * Mirrors the picker's current selection and is handed back unchanged in the result.
     */
    private ArrayList<String>        selectedNames = new ArrayList<>();
    private CountriesViewModel       countriesViewModel;

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onSelectionChanged(ArrayList<String> selectedItems) {
        // The list is replaced, not added to, so it always equals the latest selection. The done
        // icon's image and enabled state follow whether at least one name is picked.
        selectedNames.clear();
        selectedNames.addAll(selectedItems);

        if (selectedNames.size() > 0) {
            doneIcon.setImageResource(2131231019);
        } else {
            doneIcon.setImageResource(2131099927);
        }
        doneIcon.setContentDescription("Done");
        doneIcon.setEnabled(selectedNames.size() > 0);
    }

    /** The picker's enter key confirms the selection as the done icon does. */
    @Override
    public final void onEnterPressed() {
        onSelectionDone();
    }

    /**
     * {@inheritDoc}
     */
    public final void onSelectionDone() {

        // Each picked name is looked up in countries by case-insensitive name, with the first
        // match winning. A name with no match adds null, so scountries stays index-aligned with
        // selectedNames. For example, "fiji" finds a model named "Fiji".
        ArrayList<CountryModel> scountries = new ArrayList<CountryModel>();
        for (String selectedCountry : selectedNames) {
            CountryModel model = null;
            for (CountryModel country : countries) {
                if (country.getName().equalsIgnoreCase(selectedCountry)) {
                    model = country;
                    break;
                }
            }
            scountries.add(model);
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Both the models and the plain names go into one bundle, which is placed under
        // "result_country_list".
        bundle.putSerializable("selected_items_country_model", scountries);
        bundle.putStringArrayList("selected_items", selectedNames);
        intent.putExtra("result_country_list", bundle);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558510);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Adds ActionBar.DISPLAY_SHOW_CUSTOM (0x10) so the done icon set as the custom view is
            // shown, wrapped in size and aligned right and vertically centred.
            actionBar.setDisplayOptions(actionBar.getDisplayOptions() | 0x10);
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            doneIcon = new ImageView(actionBar.getThemedContext());
            actionBar.setCustomView(doneIcon, layoutParams);
        }

        // A missing extra gives 1, the fetch-task path.
        int intentCase = getIntent().getIntExtra("ARG_CALLER", 1);
        switch (intentCase) {
            case 0:
                countriesViewModel = getViewModel(CountriesViewModel.class);
                countriesViewModel.getApiState().observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object value) {
                        ValueHolder holder = (ValueHolder) value;
                        if (holder != null) {
                            // each result is handled only once
                            Object content;
                            // The first delivery of a holder sets its flag and takes the value. A
                            // redelivery of the same holder yields null and does nothing.
                            if (holder.flag) {
                                content = null;
                            } else {
                                holder.flag = true;
                                content = holder.value;
                            }
                            ApiResult result = (ApiResult) content;
                            if (result != null) {
                                // Unwraps the success data to the countries list. A null or empty
                                // list clears countries and shows an error dialog, and otherwise
                                // the list is set.
                                if (result instanceof ApiResult.Success) {
                                    final ArrayList<CountryModel> countryList = ((GetCountriesResponseFEC) ((GenericRes) ((ApiResult.Success) result).data)
                                            .getResponse()).getCountries();
                                    String errorCode = "";
                                    if (errorCode.equals("E80") || countryList == null || countryList.size() <= 0) {
                                        countries = null;
                                        ErrorDialog.createAndShow(SelectCountryActivity.this, ErrorRegistry.getError(errorCode));
                                    } else {
                                        setCountries(countryList);
                                    }
                                    return;
                                }
                                // An error result clears countries and shows the dialog for its
                                // error code.
                                if (result instanceof ApiResult.Error) {
                                    String errorCode = ((ApiResult.Error) result).error.getErrorCode();
                                    if (errorCode.equals("E80") || true) {
                                        countries = null;
                                        ErrorDialog.createAndShow(SelectCountryActivity.this, ErrorRegistry.getError(errorCode));
                                    }
                                }
                            }
                        }
                    }
                });
                // Starts the load, whose result arrives through the observer above.
                countriesViewModel.loadCountries();
                break;
            case 2:
                // use the alreay fetched data
                setCountries(!getIntent().hasExtra("ARG_COUNTRY_LIST") ? new ArrayList<CountryModel>() :
                        getIntent().<CountryModel>getParcelableArrayListExtra(
                        "ARG_COUNTRY_LIST"));

                AdobeAnalyticsTracker.trackPage("native_app:banking:nationality:details", null);
                break;
            case 1:
                final LoadingAsyncTask loadingAsyncTask = new CountriesFetchTask(this, communicator);
                try {
                    loadingAsyncTask.setListener(new CountryListener() {
                        @Override
                        public final void onCountriesLoaded(ArrayList<CountryModel> countryList, String errorCode) {
                            // An "E80" code or a null or empty list clears countries and shows the
                            // matching error dialog. Otherwise the picker is built from the list.
                            if (errorCode.equals("E80") || countryList == null || countryList.size() <= 0) {
                                countries = null;
                                ErrorDialog.createAndShow(SelectCountryActivity.this, ErrorRegistry.getError(errorCode));
                            } else {
                                setCountries(countryList);
                            }
                        }
                    });
                    // The fetch runs in the background and its listener sets the list. A failure
                    // to start the task is only reported, and no picker is added.
                    loadingAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } catch (IllegalStateException e) {
                    ErrorReporter.reportError();
                }
                break;
        }
    }
    /**
     * Sets the list of country when done with fetching
     *
     * @param countries
     *            list of countryList
     */
    final void setCountries(ArrayList<CountryModel> countries) {
        this.countries = countries;
        // Display names are built in the same order as the countries list.
        final ArrayList<String> keys = new ArrayList<>();

        if (this.countries != null) {
            for (final CountryModel country : this.countries) {
                keys.add(StringUtils.formatName(country.getName()));
            }
            int maxSelect = getIntent()
                    .getIntExtra("max_select", 15);
            // Values outside 1 to 15 fall back to 15. For example, 0 or 20 becomes 15, while 1
            // gives single selection.
            if (maxSelect > 15 || maxSelect <= 0) {
                maxSelect = 15;
            }
            final String selectionLabel = getIntent()
                    .getStringExtra("arg_default_country_at_top");
            ItemPickerFragment.ChangeListener selChangeListener = null;
            final ArrayList<String> items = getIntent()
                    .getStringArrayListExtra("selected_items");
            final SelectCountryActivity activity = this;
            // For multiple selection the done icon is styled and finishes on click. For single
            // selection it is hidden, and the picker's change callback finishes straight away.
            if (maxSelect != 1) {
                doneIcon.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), 2131099927));
                doneIcon.setPadding(0, 0, 0, 0);
                doneIcon.setImageResource(2131231019);
                doneIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        activity.onSelectionDone();
                    }
                });
            } else {
                doneIcon.setVisibility(View.INVISIBLE);
                selChangeListener = new ItemPickerFragment.ChangeListener() {
                    @Override
                    public final void onSearchChanged() {
                        activity.onSelectionDone();
                    }
                };
            }
            final String maxItemsError = "A maximum of 15 countries is allowed.";
            // Chooses the header from "ARG_CALLER": 0 gives destinations, 2 gives nationality, and
            // any other value gives country of birth. The default when absent is 0 here.
            final int callingOption = getIntent().getIntExtra("ARG_CALLER",
                    0);
            String headerTxt;

            switch (callingOption) {
                case 0:
                    headerTxt = "Choose destinations";
                    break;
                case 2:
                    headerTxt = "Nationality";
                    break;
                default:
                    headerTxt = "Country of birth";
            }
            // The picker is given the names, the preselected names from the intent, the selection
            // limit, the limit message, the header, the search hint, the default-at-top label and,
            // for single selection only, the change listener.
            final ItemPickerFragment itemPicker = ItemPickerFragment.newInstance(keys, items, maxSelect,
                    maxItemsError, headerTxt,
                    "Search country", selectionLabel, selChangeListener);
            FragmentManager fm = getSupportFragmentManager();
            // Places the picker into select_country_view, replacing any earlier one, each time a list is set.
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.select_country_view, itemPicker, null);
            ft.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes with the same slide transition used by the up button and onSelectionDone.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Up closes the screen with a slide transition. Other items return false without reaching
        // the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c);
                return true;

            default:
                return false;
        }
    }


    /**
     * Opens the picker for result code 111 on the view-model path, with up to 15 selections and
     * the given names preselected. No country list or default-at-top label is passed.
     */
    public static void start(Activity callingActivity, ArrayList<String> selectedCountryNames) {
        Intent intent = new Intent(callingActivity, SelectCountryActivity.class);
        intent.putParcelableArrayListExtra("ARG_COUNTRY_LIST", null);
        intent.putExtra("selected_items", selectedCountryNames);
        intent.putExtra("max_select", 15);
        intent.putExtra("arg_default_country_at_top", (String) null);
        intent.putExtra("ARG_CALLER", 0);
        callingActivity.startActivityForResult(intent, 111);
    }
}
