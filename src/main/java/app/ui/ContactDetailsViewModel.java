/*
 * Holds contact-details state shared by the activity and its fragments: current details, address
 * type and an unsaved-changes flag. Each is a MutableLiveData paired with a read-only LiveData
 * field that refers to the same object.
 */
package app.ui;

import androidx.lifecycle.LiveData;

import au.com.dorvevik.android.features.contact.model.ContactAddressType;
import au.com.dorvevik.android.features.contact.model.ContactDetails;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import javax.inject.Named;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Scheduler;

public final class ContactDetailsViewModel extends ApiViewModel {
    public final LiveData<ContactDetails> contactDetailsData;
    public final LiveData<ContactAddressType> addressTypeData;
    public final MutableLiveData<ContactDetails> contactDetails = new MutableLiveData<>();
    public final MutableLiveData<ContactAddressType> addressType = new MutableLiveData<>();
    /**
     * This field, hasChangesLiveData and saveCompleted are one object, so a value set through any
     * of them is what the activity's back handling reads.
     */
    public final MutableLiveData<Boolean> hasChanges = new MutableLiveData<>();
    public final LiveData<Boolean> hasChangesLiveData;
    /** The address form's names: the details it writes the address into, and its save, which marks the details changed. */
    public final MutableLiveData<ContactDetails> details = contactDetails;
    public final MutableLiveData<Boolean> saveCompleted = hasChanges;

    @Inject
    public ContactDetailsViewModel(NetworkPrecondition networkStatus, @Named("ui") Scheduler uiScheduler, @Named("io") Scheduler backgroundScheduler) {
        // ApiViewModel receives the background scheduler before the UI scheduler, the reverse of
        // this constructor's parameter order.
        super(networkStatus, backgroundScheduler, uiScheduler);

        // These casts only widen the type; each read-only field is the same object as its mutable
        // counterpart, so observers of either see the same values.
        contactDetailsData = (LiveData)contactDetails;
        addressTypeData = (LiveData)addressType;
        hasChangesLiveData = (LiveData)hasChanges;
        Intrinsics.checkNotNullParameter(networkStatus, "");
        Intrinsics.checkNotNullParameter(uiScheduler, "");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "");
    }

}
