/*
 * Turns the list payload of a GenericRes response into InternalAccount objects, one per entry in
 * the same order, by calling each entry's toInternalAccount.
 */
package au.com.dorvevik.android.features.multipleoffsets.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import app.ui.InternalAccount;
import kotlin.jvm.internal.Intrinsics;

public final class ApiMultipleOffsetEligibleAccounts
        extends GenericRes<List<? extends MultipleOffsetEligibleAccount>> {

    @NotNull
    public final List<InternalAccount> toInternalAccountArrayList() {
        List response = (List) this.getResponse();
        if (response == null) {
            // A missing payload yields Kotlin's shared immutable empty list, so callers must not
            // add to the result.
            return (List) EmptyList.INSTANCE;
        } else {
            Iterable accounts = (Iterable) response;
            Intrinsics.checkNotNull(accounts, "");
            // The list is presized to the exact count when the payload is a Collection; 10 is only
            // the fallback for a plain Iterable.
            int capacity = accounts instanceof Collection ? ((Collection) accounts).size() : 10;
            Collection destination = new ArrayList<>(capacity);

            for (MultipleOffsetEligibleAccount account : (Iterable<MultipleOffsetEligibleAccount>) accounts) {
                destination.add(account.toInternalAccount());
            }

            return (List) destination;
        }
    }
}
