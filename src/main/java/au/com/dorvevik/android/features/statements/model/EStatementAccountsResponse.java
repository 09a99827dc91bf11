/*
 * GenericRes envelope typed to carry an EStatementAccountsApiResponse payload.
 */
package au.com.dorvevik.android.features.statements.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

public final class EStatementAccountsResponse
extends GenericRes<EStatementAccountsApiResponse> {
}
