/*
 * Maps KYC nationality data between service, domain and UI shapes. It turns a SelfServiceFieldSet
 * into a NationalityUiModel with an indexed country list. It filters a Serializable back into a
 * list of CountryModel, and wraps a chosen country into an update request. It holds no state, and
 * Dagger creates it through its empty injectable constructor.
 */
package au.com.dorvevik.android.features.kyc.model;

import au.com.dorvevik.android.data.kyc.service.model.KeyValuePair;
import au.com.dorvevik.android.data.kyc.service.model.PromptFieldVal;
import au.com.dorvevik.android.data.kyc.service.model.SelfServField;
import au.com.dorvevik.android.data.kyc.service.model.SelfServFields;
import au.com.dorvevik.android.data.kyc.service.model.UpdateKYCCustomerDetailsRequest;
import au.com.dorvevik.android.data.model.CountryModel;
import au.com.dorvevik.android.domain.account.kyc.model.SelfServiceFieldSet;
import au.com.dorvevik.android.domain.account.kyc.model.SelfServiceStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import javax.inject.Inject;
import androidx.annotation.Keep;
import kotlin.Pair;

@Keep
public final class KycUiMapper {

    @Inject
    public KycUiMapper() {

    }

    /**
     * Copies the id, saved value, status and prompt id. Each value pair becomes a CountryModel
     * with its position first. For example, [(a, b), (c, d)] gives CountryModel(0, a, b) and
     * CountryModel(1, c, d). Both parts of each pair must be Strings, or the cast fails.
     */
    public final NationalityUiModel nationalityToUiModel(SelfServiceFieldSet it) {
        String id = it.getId();
        String savedValue = it.getSavedValue();
        SelfServiceStatus status = it.getStatus();
        String promptId = it.getPromptId();
        Iterable<Pair> pairs = (Iterable) it.getValues();
        // The list is sized to the collection's size when known, otherwise to 10.
        List<CountryModel> countriesList = new ArrayList<>(pairs instanceof Collection ? ((Collection) pairs).size() : 10);
        int indexIter = 0;
        for (Pair val : pairs) {
            // The index only turns negative if it overflows past Integer.MAX_VALUE, and then an
            // ArithmeticException is thrown.
            if (indexIter >= 0) {
                CountryModel countryModel = new CountryModel(indexIter, (String) val.getFirst(), (String) val.getSecond());
                countriesList.add(countryModel);
                ++indexIter;
            } else {
                throw new ArithmeticException("Index overflow has happened.");
            }
        }
        List<CountryModel> values = countriesList;
        return new NationalityUiModel(id, savedValue, status, promptId, values);
    }

    /**
     * Only an ArrayList is read, keeping its CountryModel elements in order and dropping the rest.
     * For example, [m1, "x", m2] gives [m1, m2]. Null or any other type gives an empty list.
     */
    public final List<CountryModel> serializableToCountryModel(Serializable serializable) {
        List<CountryModel> model;
        if (serializable instanceof ArrayList) {
            Iterable source = (Iterable) serializable;
            Class klass = CountryModel.class;
            Collection destination = new ArrayList();
            Iterator iterator = source.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (
                        klass.isInstance(element)
                ) {
                    destination.add(element);
                }
            }
            model = (List) destination;
        } else {
            // The shared immutable empty list, so callers must not add to it.
            model = (List) EmptyList.INSTANCE;
        }
        return model;
    }

    /**
     * Builds a request with exactly one field, carrying the given field id and the code KYC001.
     * Its value holds a single pair that maps Nationality to the selected country.
     */
    public final UpdateKYCCustomerDetailsRequest countryToUpdateKYCCustomerDetailsRequest(String fieldID, String selectedCountry) {
        UpdateKYCCustomerDetailsRequest updateKYCCustomerDetailsRequest;
        List selfServFields = Collections.singletonList(
                new SelfServField(fieldID, "KYC001", new PromptFieldVal(Collections.singletonList(
                        new KeyValuePair("Nationality", selectedCountry))
                ))
        );
        updateKYCCustomerDetailsRequest = new UpdateKYCCustomerDetailsRequest(new SelfServFields(selfServFields));
        return updateKYCCustomerDetailsRequest;
    }
}
