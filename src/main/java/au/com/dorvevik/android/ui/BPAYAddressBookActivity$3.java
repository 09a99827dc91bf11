package au.com.dorvevik.android.ui;

import au.com.dorvevik.android.model.BPAYAddressBookEntity;

import java.util.Comparator;

/**
 * Orders entries by display name, ignoring case. If either display name is null or empty, biller
 * names are compared instead. When either biller name is null, the pair counts as equal.
 */
final class BPAYAddressBookActivity$3 implements Comparator {

    private BPAYAddressBookActivity owner;

    BPAYAddressBookActivity$3(BPAYAddressBookActivity activity) {
        this.owner = activity;
    }

    @Override
    public final int compare(Object one, Object two) {
        BPAYAddressBookEntity entryOne = (BPAYAddressBookEntity) one;
        BPAYAddressBookEntity entryTwo = (BPAYAddressBookEntity) two;

        if (entryOne.getAddressBookNameDisplay() == null
                || entryTwo.getAddressBookNameDisplay() == null
                || entryOne.getAddressBookNameDisplay().length() == 0
                || entryTwo.getAddressBookNameDisplay().length() == 0) {
            if (entryOne.getBillerName() != null && entryTwo.getBillerName() != null) {
                return entryOne.getBillerName().compareToIgnoreCase(
                        entryTwo.getBillerName());
            } else {
                return 0;
            }
        }

        return entryOne.getAddressBookNameDisplay()
                .compareToIgnoreCase(entryTwo.getAddressBookNameDisplay());

    }
}
