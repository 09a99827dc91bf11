/*
 * Specializes GenericRes with a FinancialSupportData payload and adds no members.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;

public final class SubmitResultResponse extends GenericRes<FinancialSupportData> {
}
