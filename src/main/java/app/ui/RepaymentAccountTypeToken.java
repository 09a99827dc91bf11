/*
 * Gson TypeToken subclass that captures the generic type GenericRes<RepaymentAccount> for JSON
 * parsing, keeping the CardsRepository it was built with.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.of.account.model.RepaymentAccount;

import com.google.gson.reflect.TypeToken;

public final class RepaymentAccountTypeToken extends TypeToken<GenericRes<RepaymentAccount>> {
    private CardsRepository repository;

    public RepaymentAccountTypeToken(CardsRepository nr) {
        this.repository = nr;
    }
}
