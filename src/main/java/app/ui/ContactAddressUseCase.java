/*
 * Keeps a merchant presenter on top of the shared API view model base and offers a static
 * formatter that flattens a contact address into one comma-separated line. The base receives the
 * network precondition and both schedulers.
 */
package app.ui;

import au.com.dorvevik.android.features.contact.model.ContactAddress;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.Scheduler;

public final class ContactAddressUseCase extends ApiViewModel {
    public final MerchantPresenter merchantPresenter;

    @Inject
    public ContactAddressUseCase(MerchantPresenter merchantPresenter, NetworkPrecondition networkPrecondition, @Named("ui") Scheduler uiScheduler, @Named("io") Scheduler ioScheduler) {
        // The base takes the io scheduler before the ui scheduler, the reverse of this
        // constructor's parameter order, and Java runs this call before the null checks below.
        super(networkPrecondition, ioScheduler, uiScheduler);
        Intrinsics.checkNotNull(merchantPresenter, "");
        Intrinsics.checkNotNull(networkPrecondition, "");
        Intrinsics.checkNotNull(uiScheduler, "");
        Intrinsics.checkNotNull(ioScheduler, "");
        this.merchantPresenter = merchantPresenter;
    }

    /**
     * Returns an empty string for a null address; otherwise each of line1 and line2 is added with
     * a trailing comma only when it is non-null and not blank, and suburb, state, postcode and
     * country always follow. Example: line1 "L1", line2 blank, suburb "S", state "ST", postcode
     * "P", country "C" gives "L1, S, ST P, C".
     */
    public static String formatAddress(ContactAddress address) {
        StringBuilder addressBuilder = new StringBuilder();
        if (address != null) {
            String line1 = address.getLine1();
            // The flag is inverted: 0 means the line has non-blank text and is added, 1 means it
            // is skipped.
            int line1Present = (line1 != null && !(StringUtils.isBlank(line1))) ? 0 : 1;
            if (line1Present == 0) {
                addressBuilder.append(Intrinsics.stringPlus(address.getLine1(), ", "));
            }
            String line2 = address.getLine2();
            int line2Present = (line2 != null && !(StringUtils.isBlank(line2))) ? 0 : 1;
            if (line2Present == 0) {
                addressBuilder.append(Intrinsics.stringPlus(address.getLine2(), ", "));
            }
            // State and postcode are joined by a single space, not a comma.
            addressBuilder.append(address.getSuburb() + ", " + address.getState() + ' ' + address.getPostalCode() + ", " + address.getCountry());
        }
        String result = addressBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }
}
