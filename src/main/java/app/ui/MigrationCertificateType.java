/*
 * Gson TypeToken that keeps the full GenericRes<MobileMigrationCertificateResponse> type despite
 * erasure, so Gson can build the nested response.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.infra.migration.model.MobileMigrationCertificateResponse;

import com.google.gson.reflect.TypeToken;

public final class MigrationCertificateType extends TypeToken<GenericRes<MobileMigrationCertificateResponse>> {}
