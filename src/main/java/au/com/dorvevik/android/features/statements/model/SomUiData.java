/*
 * Common view of a statement-period row: account, product, id, start and end dates and their
 * display texts. Default methods delegate to DefaultImpls, which builds a list item from these
 * values and checks the row is usable.
 */
package au.com.dorvevik.android.features.statements.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui.TextViewProp;
import app.ui.TextViewWithDataItem;
import android.text.TextUtils;

public interface SomUiData {
    public String accountNumber();

    public String endDate();

    public String endDateDisplayText();

    public String id();

    public String productName();

    public String startDate();

    public String startDateDisplayText();

    default TextViewWithDataItem toListItem() { return DefaultImpls.toListItem(this); }

    default boolean validate() { return DefaultImpls.validate(this); }

    public final class DefaultImpls {
        public static TextViewWithDataItem toListItem(SomUiData somUiData) {
            Intrinsics.checkNotNullParameter(somUiData, "");
            // Takes the first four characters of startDate as the item's secondary text, which is
            // the year for a yyyy-prefixed date. A start shorter than four characters is used
            // whole.
            String startYear = StringsKt.take(somUiData.startDate(), 4);
            // The title joins both display texts with " - ", for example "A - B".
            String title = new StringBuilder().append(somUiData.startDateDisplayText()).append(" - ")
                    .append(somUiData.endDateDisplayText()).toString();
            TextViewProp textViewProp = new TextViewProp(title, startYear, 0, null, 2131231027, 12);
            return new TextViewWithDataItem(textViewProp, somUiData, false, 4);
        }

        /**
         * A row is valid only when account number, start date and end date are all non-null and
         * non-empty; id and product name are not checked.
         */
        public static boolean validate(SomUiData somUiData) {
            Intrinsics.checkNotNullParameter(somUiData, "");
            return !TextUtils.isEmpty(somUiData.accountNumber())
                    && !TextUtils.isEmpty(somUiData.startDate())
                    && !TextUtils.isEmpty(somUiData.endDate());
        }
    }
}
