/*
 * Gson type token for a GenericRes result, handed to the activation task as its response type.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;

import com.google.gson.reflect.TypeToken;

final class CardResponseTypeToken extends TypeToken<GenericRes> {
    private CardRepository repository;

    CardResponseTypeToken(CardRepository repository) {
        this.repository = repository;
    }
}
