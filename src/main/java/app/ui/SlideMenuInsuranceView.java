/*
 * Builds a slide-menu row that lists insurance categories. The constructor inflates a layout into
 * this frame, finds its content container and adds a vertical LinearLayout holding one styled
 * TextView per category string from the view data. The list is built only at construction and the
 * class has no rebind method; the adapter creates a new instance for each insurance row.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.insurance.model.InsuranceSlideMenuViewData;

import java.util.List;
import androidx.core.content.res.ResourcesCompat;

public final class SlideMenuInsuranceView extends FrameLayout {
    private final FrameLayout contentContainer;

    private final List<String> categories;

    private int selectedIndex;

    /**
     * Bottom padding below each category row, in raw pixels, since setPadding takes pixels.
     */
    private final int rowPadding = 16;

    public SlideMenuInsuranceView(Context context, InsuranceSlideMenuViewData insuranceSlideMenuViewData) {
        super(context);
        // An empty category list produces an empty LinearLayout.
        this.categories = insuranceSlideMenuViewData.getCategoryList();
        // The layout must contain the insurance_content id; otherwise contentContainer is null and
        // the addView call below throws.
        View findViewById = LayoutInflater.from(context).inflate(2131558740, (ViewGroup) this, true).findViewById(R.id.insurance_content);
        this.contentContainer = (FrameLayout) findViewById;
        this.contentContainer.addView(getInsuranceTypesView());
    }

    private final LinearLayout getInsuranceTypesView() {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Rows are added in list order, so three categories give three TextViews stacked from top
        // to bottom.
        for (String str : this.categories) {
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = 16;
            // Only the bottom edge is padded, which spaces each row from the next while leaving
            // the top and sides flush.
            textView.setPadding(0, 0, 0, this.rowPadding);
            textView.setLayoutParams((ViewGroup.LayoutParams) layoutParams);
            textView.setTextColor(-1);
            textView.setTextSize(18.0f);
            // The typeface is loaded from a font resource through ResourcesCompat for each row.
            textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), 2131296257));
            textView.setText(str);
            linearLayout.addView((View) textView);
        }
        return linearLayout;
    }
}
