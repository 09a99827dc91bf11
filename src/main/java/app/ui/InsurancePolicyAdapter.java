/*
 * Supplies a list widget with one row per policy group, built entirely in code from a map of group
 * key to policy list. The keys are sorted once in the constructor, and that list alone drives the
 * count, items and ids. Each group's policies are read from the map only when its row is drawn.
 * Text sizes, paddings, divider heights and the body font are read from resources once and shared
 * by every row. getView returns a fresh view tree on each call: a header with the key, a row and a
 * divider per policy, and a separator after every group except the last.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorvevik.android.data.insurance.model.Insurance;
import au.com.dorvevik.android.data.insurance.model.InsurancePolicy;
import au.com.dorvevik.android.data.insurance.model.InsuranceViewData;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class InsurancePolicyAdapter extends BaseAdapter {
    private final int dividerHeight;
    private final float policyNumberTextSize;
    private final float weight;
    private final Context context;
    private final float descriptionTextSize;
    private final float renewalTextSize;
    private final int separatorHeight;
    private final int padding;
    private final int paddingTop;
    private final int paddingBottom;
    private final float titleTextSize;
    /**
     * Sorted snapshot of the map's keys, where position i names keys[i]; adding keys to the map
     * later does not change the count.
     */
    private final List<String> keys;
    private final Typeface typeface;
    // Left at zero so the layout weight decides the width
    private int layoutWidth;
    /**
     * The same map object that was passed in, cast to a non-wildcard type; lists are looked up by
     * key when rows are drawn.
     */
    private final Map<String, List<InsurancePolicy>> policiesByKey;

    public InsurancePolicyAdapter(Context context, Map<String, ? extends List<InsurancePolicy>> policies) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(policies, "");
        this.context = context;
        this.policiesByKey = (Map<String, List<InsurancePolicy>>) ((Map<String, ?>) policies);
        // Ascending String order, so group positions follow the sorted keys.
        this.keys = CollectionsKt.toList(CollectionsKt.sorted((Iterable) policies.keySet()));
        this.padding = (int) context.getResources().getDimension(2131165385);
        this.paddingTop = (int) context.getResources().getDimension(2131165386);
        this.paddingBottom = (int) context.getResources().getDimension(2131165560);
        this.titleTextSize = context.getResources().getDimension(2131165390);
        this.descriptionTextSize = context.getResources().getDimension(2131165387);
        this.policyNumberTextSize = context.getResources().getDimension(2131165394);
        this.renewalTextSize = context.getResources().getDimension(2131165395);
        this.dividerHeight = (int) context.getResources().getDimension(2131165393);
        this.separatorHeight = (int) context.getResources().getDimension(2131165384);
        this.typeface = ResourcesCompat.getFont(context, 2131296257);
        // Both the description and the details column get this weight with zero width, so they
        // split a row's width evenly, half each.
        this.weight = 1.0f;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.keys.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return this.keys.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // The position itself serves as the id; the key list never changes after construction, so
        // a position always names the same group.
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(final int i, View view, ViewGroup viewGroup) {
        final String key = this.keys.get(i);
        // A key mapped to null yields just the header, plus the separator when the group is not
        // last.
        final List<InsurancePolicy> list = this.policiesByKey.get(key);
        TextView titleView = new TextView(this.context);
        // Pixels, which match the pixel values returned by getDimension.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.titleTextSize);
        int horizontalPadding = this.padding;
        titleView.setPadding(horizontalPadding, this.paddingTop, horizontalPadding, this.paddingBottom);
        // The header uses a separate font resource from the shared body typeface.
        titleView.setTypeface(ResourcesCompat.getFont(titleView.getContext(), 2131296256));
        titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), 2131099921));
        titleView.setText(key);
        TextView header = titleView;
        LinearLayout container = new LinearLayout(this.context);
        container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setOrientation(LinearLayout.VERTICAL);
        container.addView(header);
        if (list != null) {
            for (InsurancePolicy insurancePolicy : list) {
                Context context = container.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "");
                // The group key is passed along with the policy and the context when building the
                // policy's display data.
                InsuranceViewData insurancePolicyViewData = Insurance.toInsurancePolicyViewData(insurancePolicy, context, key);
                String description = insurancePolicyViewData.getDescription();
                String policyNumber = insurancePolicyViewData.getPolicyNumber();
                String renewalDate = insurancePolicyViewData.getRenewalDate();
                String datePrefix = insurancePolicyViewData.getDatePrefix();
                TextView descriptionView = new TextView(this.context);
                // Zero width with weight 1 and a height of -1 (MATCH_PARENT) makes this view the
                // left half of the row.
                descriptionView.setLayoutParams(new LinearLayout.LayoutParams(this.layoutWidth, -1, this.weight));
                descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.descriptionTextSize);
                descriptionView.setTypeface(this.typeface);
                descriptionView.setTextColor(ContextCompat.getColor(descriptionView.getContext(), 2131099916));
                descriptionView.setText(description);
                TextView policyNumberView = new TextView(this.context);
                policyNumberView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                policyNumberView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.policyNumberTextSize);
                policyNumberView.setTypeface(this.typeface);
                policyNumberView.setGravity(Gravity.END);
                policyNumberView.setTextColor(ContextCompat.getColor(policyNumberView.getContext(), 2131099869));
                policyNumberView.setText(policyNumber);
                TextView renewalView = new TextView(this.context);
                renewalView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                renewalView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.renewalTextSize);
                renewalView.setTypeface(this.typeface);
                renewalView.setGravity(Gravity.END);
                renewalView.setTextColor(ContextCompat.getColor(renewalView.getContext(), 2131099916));
                // A blank renewal date leaves this view empty, but the view is still added, so
                // every row keeps the same two-line right column.
                if (!StringUtils.isBlank((CharSequence) renewalDate)) {
                    String dateFormatPattern = Formatting.DateFormatPattern.yyyy_MM_dd.toString();
                    Intrinsics.checkNotNullExpressionValue(dateFormatPattern, "");
                    // The renewal date is parsed with the yyyy_MM_dd pattern string, reformatted
                    // by Formatting.format and prefixed with the date prefix.
                    renewalView.setText(Intrinsics.stringPlus(datePrefix, (Object) Formatting.format(DateUtils.parseDate(renewalDate, dateFormatPattern))));
                }
                LinearLayout detailsLayout = new LinearLayout(this.context);
                // Right half of the row, stacking the policy number above the renewal date, both
                // end-aligned.
                detailsLayout.setLayoutParams(new LinearLayout.LayoutParams(this.layoutWidth, -1, this.weight));
                detailsLayout.setOrientation(LinearLayout.VERTICAL);
                detailsLayout.addView(policyNumberView);
                detailsLayout.addView(renewalView);
                LinearLayout rowLayout = new LinearLayout(this.context);
                rowLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                int rowPadding = this.padding;
                rowLayout.setPadding(rowPadding, rowPadding, rowPadding, rowPadding);
                rowLayout.addView(descriptionView);
                rowLayout.addView(detailsLayout);
                container.addView(rowLayout);
                View divider = new View(this.context);
                // Full width (-1 is MATCH_PARENT) and dividerHeight tall; a divider follows every
                // policy, including the last one in the group.
                divider.setLayoutParams(new LinearLayout.LayoutParams(-1, this.dividerHeight));
                divider.setBackgroundColor(ContextCompat.getColor(divider.getContext(), 2131099768));
                container.addView(divider);
            }
        }
        // Adds a separator between groups only: with three keys, positions 0 and 1 get one and
        // position 2 does not.
        if (i != this.keys.size() - 1) {
            // The loop's local context is out of scope here, so this is the adapter's own context
            // field.
            View separator = new View(context);
            separator.setLayoutParams(new LinearLayout.LayoutParams(-1, this.separatorHeight));
            separator.setBackgroundColor(ContextCompat.getColor(separator.getContext(), 2131099869));
            container.addView(separator);
        }
        return container;
    }
}
