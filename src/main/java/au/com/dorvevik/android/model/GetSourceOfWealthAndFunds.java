package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseDGStatusDataContract;

/**
 * Gets Source Of Wealth And Funds generic response also nested response.
 */
public class GetSourceOfWealthAndFunds extends BaseDGStatusDataContract<SourceOfWealthAndFundsResponse> {

}
