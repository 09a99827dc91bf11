package au.com.dorvevik.android.ui;

import au.com.dorvevik.android.model.BPAYAddressBookEntity;

import java.util.Comparator;

/**
 * Orders entries by display name, ignoring case. An entry whose display name is null or empty is
 * ordered by its biller name instead, and a null biller name sorts as an empty name.
 */
final class BPAYAddressBookNameComparator implements Comparator {

    private BPAYAddressBookActivity owner;

    BPAYAddressBookNameComparator(BPAYAddressBookActivity activity) {
        this.owner = activity;
    }

    @Override
    public final int compare(Object one, Object two) {
        BPAYAddressBookEntity entryOne = (BPAYAddressBookEntity) one;
        BPAYAddressBookEntity entryTwo = (BPAYAddressBookEntity) two;

        return sortKey(entryOne).compareToIgnoreCase(sortKey(entryTwo));

    }

    private static String sortKey(BPAYAddressBookEntity entry) {
        String display = entry.getAddressBookNameDisplay();
        if (display != null && display.length() != 0) {
            return display;
        }
        String biller = entry.getBillerName();
        return biller != null ? biller : "";
    }
}
