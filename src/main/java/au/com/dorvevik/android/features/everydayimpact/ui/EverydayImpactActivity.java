package au.com.dorvevik.android.features.everydayimpact.ui;

import au.com.dorvevik.android.core.platform.BaseViewModelActivity;
import au.com.dorvevik.android.features.everydayimpact.model.Charity;

import java.util.List;

/**
 * The host of the charity screens (categories, a category's charities, the search list and a
 * charity's details): it keeps the charities the category call loaded, which every one of those
 * screens reads and filters.
 */
public abstract class EverydayImpactActivity extends BaseViewModelActivity {
    public abstract List<Charity> getCharities();

    public abstract void setCharities(List<Charity> charities);
}
