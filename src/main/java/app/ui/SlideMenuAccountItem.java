/*
 * Turns one PendingApplication into the display values that a slide-menu account row binds: a
 * product name, an account-type icon, primary and secondary status text resource ids, a status
 * icon and an incomplete flag. The constructor computes every value once from the application's
 * product name, account type and status, using three lookup tables keyed by account type or
 * status. A lookup that misses falls back to a fixed default resource id instead of failing.
 */
package app.ui;

import au.com.dorvevik.android.data.slidemenu.model.PendingApplication;
import au.com.dorvevik.android.data.slidemenu.model.Status;
import au.com.dorvevik.android.model.EnumerationModel;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class SlideMenuAccountItem implements Bundleable {
    /**
     * Maps account type codes to icon resource ids. "OO" and "OOP" share one icon, and so do "SA"
     * and "SM". Any type not listed here gets the default icon in the constructor.
     */
    private final Map<String, Integer> accountTypeIcons = MapsKt.mapOf(new Pair<>("OE", 2131231060), new Pair<>("OO", 2131231061), new Pair<>("OOP", 2131231061), new Pair<>("PL", 2131231071), new Pair<>("SA", 2131231080), new Pair<>("SM", 2131231080));
    final int accountTypeIcon;
    final boolean isIncomplete;

    public final PendingApplication pendingApplication;
    final String productName;
    final int secondaryStatusText;
    final int statusIcon;
    final int statusText;
    /**
     * Java runs field initializers before the constructor body, so this table and the next are
     * filled by the time the constructor reads them.
     */
    private final Map<Status, Integer> primaryStatusTexts = MapsKt.mapOf(new Pair<>(Status.CON_APPROVED, Integer.valueOf(2131886289)), new Pair<>(Status.DOC_SUBMITTED, Integer.valueOf(2131886289)), new Pair<>(Status.INCOMPLETE, Integer.valueOf(2131886480)), new Pair<>(Status.PREELIGIBILITY, Integer.valueOf(2131887711)), new Pair<>(Status.PENDING_DOCS, Integer.valueOf(2131887648)), new Pair<>(Status.REFERRED, Integer.valueOf(2131886289)), new Pair<>(Status.REGISTERED, Integer.valueOf(2131886290)), new Pair<>(Status.SUBMITTED, Integer.valueOf(2131886290)), new Pair<>(Status.APPROVED, Integer.valueOf(2131886289)), new Pair<>(Status.ACCEPTED, Integer.valueOf(2131886933)), new Pair<>(Status.CON_PRINTED, Integer.valueOf(2131886289)));
    /**
     * Unlike the primary table, this one has no PREELIGIBILITY entry, so an "OO" or "OOP"
     * application in that status keeps the default secondary text.
     */
    private final Map<Status, Integer> secondaryStatusTexts = MapsKt.mapOf(new Pair<>(Status.CON_APPROVED, Integer.valueOf(2131886290)), new Pair<>(Status.DOC_SUBMITTED, Integer.valueOf(2131886290)), new Pair<>(Status.INCOMPLETE, Integer.valueOf(2131887649)), new Pair<>(Status.PENDING_DOCS, Integer.valueOf(2131887648)), new Pair<>(Status.REFERRED, Integer.valueOf(2131886289)), new Pair<>(Status.REGISTERED, Integer.valueOf(2131886290)), new Pair<>(Status.SUBMITTED, Integer.valueOf(2131886290)), new Pair<>(Status.APPROVED, Integer.valueOf(2131886289)), new Pair<>(Status.ACCEPTED, Integer.valueOf(2131886933)), new Pair<>(Status.CON_PRINTED, Integer.valueOf(2131886289)));

    public SlideMenuAccountItem(PendingApplication pendingApplication) {
        this.pendingApplication = pendingApplication;
        // The ORANGE_PLATINUM display name is shown as the ORANGE_ONE display name, and any other
        // name passes through unchanged. Intrinsics.areEqual accepts null, so a null product name
        // comes through as null.
        this.productName = Intrinsics.areEqual((Object) pendingApplication.getProductName(), (Object) EnumerationModel.ProductNames.ORANGE_PLATINUM.getDisplayName()) ? EnumerationModel.ProductNames.ORANGE_ONE.getDisplayName() : pendingApplication.getProductName();
        Integer num = this.accountTypeIcons.get(this.pendingApplication.getAccountType());
        // A map miss, for an unlisted account type, gives the default icon id.
        this.accountTypeIcon = num == null ? 2131231016 : num.intValue();
        // Only PREELIGIBILITY selects the alternative primary text; every other status, null
        // included, gets the same one.
        this.statusText = this.pendingApplication.getStatus() != Status.PREELIGIBILITY ? 2131887647 : 2131887729;
        PendingApplication pendingApplication2 = this.pendingApplication;
        String accountType = pendingApplication2.getAccountType();
        // The account type must be non-null, because its hash code is taken here. Each hash test
        // runs before its equals check, as a string switch does: "PL" hashes to 80*31+76 = 2556,
        // so only strings with that hash reach equals("PL").
        int hashCode = accountType.hashCode();
        // "PL" reads the primary table, "OO" and "OOP" the secondary one, any other type keeps the default text
        int secondaryText = 2131887650;
        if (hashCode == 2556 && accountType.equals("PL")) {
            Integer text = this.primaryStatusTexts.get(pendingApplication2.getStatus());
            if (text != null) {
                // A status missing from the table leaves the default text in place.
                secondaryText = text.intValue();
            }
        } else if ((hashCode == 2528 && accountType.equals("OO")) || (hashCode == 78448 && accountType.equals("OOP"))) {
            Integer text = this.secondaryStatusTexts.get(pendingApplication2.getStatus());
            if (text != null) {
                secondaryText = text.intValue();
            }
        }
        this.secondaryStatusText = secondaryText;
        // The status icon is the same id as the default account-type icon, whatever the status.
        this.statusIcon = 2131231016;
        // setData shows the handle button only when this flag is true.
        this.isIncomplete = this.pendingApplication.getStatus() == Status.INCOMPLETE;
    }
}
