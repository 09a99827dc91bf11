/*
 * GenericRes envelope whose payload is a ScamAmountCheck; it adds no behaviour of its own.
 */
package au.com.dorvevik.android.features.scamwarning.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

public final class ScamAmountCheckResponse extends GenericRes<ScamAmountCheck> {
}
