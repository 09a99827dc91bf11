/*
 * Converts a merchant-data API response into a List of MerchantDetail domain objects, one per
 * merchant, in response order.
 */
package app.ui;

import au.com.dorvevik.android.features.cardtracker.data.response.GetMerchantDataResponse;
import au.com.dorvevik.android.features.cardtracker.data.response.Merchant;
import au.com.dorvevik.android.features.cardtracker.domain.model.MerchantDetail;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MerchantListMapper extends ApiResultMapper {

    public MerchantListMapper() {
        super();
    }

    @Override
    public final Object map(Object apiResult, ResponseHeaders token) {
        Intrinsics.checkNotNullParameter(apiResult, "");
        Intrinsics.checkNotNullParameter(token, "");

        GetMerchantDataResponse getMerchantResponse = (GetMerchantDataResponse) apiResult;
        ArrayList destination = new ArrayList();
        // Each Merchant contributes its name, transaction amount, date and type in that
        // constructor order; three merchants give a three-element list in the same order, and an
        // empty merchant list gives an empty list.
        for (Merchant dataTransform : getMerchantResponse.getMerchantList()) {
            MerchantDetail merchantDetails = new MerchantDetail(
                    dataTransform.getName(),
                    dataTransform.getTransactionAmount(),
                    dataTransform.getTransactionDate(),
                    dataTransform.getTransactionType()
            );
            destination.add(merchantDetails);
        }
        List<MerchantDetail> merchantDetailList = destination;
        return merchantDetailList;
    }
}
