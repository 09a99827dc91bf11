/*
 * Turns a layout resource id and an inflated root view into a concrete view binding. A static
 * table first maps each of thirteen supported layout ids to an index from 1 to 13. getDataBinder
 * then switches on that index, checks that the root view's tag equals the one expected tag string
 * for that layout, and constructs the matching binding class. Layout ids absent from the table
 * yield null, and collectDependencies reports one further mapper from the data binding library's
 * base adapters.
 */
package au.com.dorvevik.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.AmountRowBinding;
import app.ui.BenefitsBinding;
import app.ui.EverydayImpactTabBindingImpl;
import app.ui.CollapsingHeaderBindingImpl;
import app.ui.EruStatementBinding;
import app.ui.AccountClosureScreenBindingImpl;
import app.ui.ImageGridBindingImpl;
import app.ui.InterestDetailsBinding;
import app.ui.SharingDataBindingImpl;
import app.ui.TextGridBindingImpl;
import app.TotalRoundupToCharityBindingImpl;
import app.ui.VerificationBindingImpl;
import app.ui.VerificationCodeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Sized for exactly the thirteen entries put in the static block below. Indexes start at 1
     * because SparseIntArray.get returns 0 for a missing key, so 0 can only mean the layout is not
     * handled here.
     */
    private static final SparseIntArray LAYOUT_INDEXES = new SparseIntArray(13);
    static {
        LAYOUT_INDEXES.put(R.layout.activity_card_provisioning_consent, 1);
        LAYOUT_INDEXES.put(R.layout.activity_card_tracker, 2);
        LAYOUT_INDEXES.put(R.layout.activity_card_tracker_learn_more, 3);
        LAYOUT_INDEXES.put(R.layout.activity_dynamic_cvv_learn_more, 4);
        LAYOUT_INDEXES.put(R.layout.activity_payid_registration_2fa, 5);
        LAYOUT_INDEXES.put(R.layout.activity_security_code, 6);
        LAYOUT_INDEXES.put(R.layout.fragment_oerefresh_tooltip, 7);
        LAYOUT_INDEXES.put(R.layout.fragment_prev_year_tool_tip, 8);
        LAYOUT_INDEXES.put(R.layout.fragment_total_roundup_to_charity, 9);
        LAYOUT_INDEXES.put(R.layout.item_merchant, 10);
        LAYOUT_INDEXES.put(R.layout.view_oe_benifits_tab, 11);
        LAYOUT_INDEXES.put(R.layout.view_sm_interest_tab, 12);
        LAYOUT_INDEXES.put(R.layout.view_tab_everydayimpact, 13);
    }

    /**
     * Builds a binding for a single root view. For example, a layoutId of R.layout.item_merchant
     * looks up index 10, and a view tagged "layout/item_merchant_0" yields a new AmountRowBinding.
     * The same view with any other tag throws IllegalArgumentException naming item_merchant and
     * the received tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId gets the default 0, which skips every check below and falls through
        // to null.
        int localizedLayoutId = LAYOUT_INDEXES.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout requires a tagged root view; an untagged one fails with a
            // RuntimeException before any tag comparison.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares with equals against its own expected string. A tag belonging to
            // another layout in this table is therefore rejected rather than mapped to that
            // layout's binding.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/activity_card_provisioning_consent_0".equals(tag)) {
                        return new SharingDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_card_provisioning_consent is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_card_tracker_0".equals(tag)) {
                        return new CollapsingHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_card_tracker is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_card_tracker_learn_more_0".equals(tag)) {
                        return new TextGridBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_card_tracker_learn_more is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/activity_dynamic_cvv_learn_more_0".equals(tag)) {
                        return new ImageGridBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dynamic_cvv_learn_more is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/activity_payid_registration_2fa_0".equals(tag)) {
                        return new VerificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_payid_registration_2fa is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/activity_security_code_0".equals(tag)) {
                        return new VerificationCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_security_code is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/fragment_oerefresh_tooltip_0".equals(tag)) {
                        return new AccountClosureScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_oerefresh_tooltip is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/fragment_prev_year_tool_tip_0".equals(tag)) {
                        return new EruStatementBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_prev_year_tool_tip is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/fragment_total_roundup_to_charity_0".equals(tag)) {
                        return new TotalRoundupToCharityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_total_roundup_to_charity is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/item_merchant_0".equals(tag)) {
                        return new AmountRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_merchant is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/view_oe_benifits_tab_0".equals(tag)) {
                        return new BenefitsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_oe_benifits_tab is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/view_sm_interest_tab_0".equals(tag)) {
                        return new InterestDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_sm_interest_tab is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/view_tab_everydayimpact_0".equals(tag)) {
                        return new EverydayImpactTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_tab_everydayimpact is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout has no index here; null tells the caller that this mapper
        // does not handle it.
        return null;
    }

    /**
     * Multi-root variant: it validates the tag but builds no binding for any layout.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the table lookup, so views[0] below always
        // exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_INDEXES.get(layoutId);
        // Only the first view's tag is checked, and there is no multi-view case, so the result is
        // null whenever no exception is thrown.
        if(localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new list and a new mapper are created on every call; capacity 1 fits the single entry.
        List<DataBinderMapper> deps = new ArrayList<DataBinderMapper>(1);
        deps.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return deps;
    }
}
