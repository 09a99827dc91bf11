/*
 * Captures the full generic type GenericRes<InterestResponse> for Gson, so getType() describes a
 * reply carrying an interest payload.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.InterestResponse;

import com.google.gson.reflect.TypeToken;

public final class InterestTypeToken extends TypeToken<GenericRes<InterestResponse>> {
    private InterestRepository repository;

    public InterestTypeToken(InterestRepository interestRepository) {
        this.repository = interestRepository;
    }
}
