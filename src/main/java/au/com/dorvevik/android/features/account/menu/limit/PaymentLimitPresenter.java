/*
 * Holds the state for the payment-limit screen: the current product, the limit options offered,
 * and the outcome of a change request. changePaymentLimit passes this presenter as the task
 * listener, and the response lands in the result LiveData for observers. setProduct should be
 * called first, because the over-20K check and the three name-based tags do nothing useful while
 * product is null.
 */
package au.com.dorvevik.android.features.account.menu.limit;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.ChangeAccountLimitRequest;
import au.com.dorvevik.android.model.ChangeLimitResponseStruct;
import au.com.dorvevik.android.model.Product;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import java.util.Arrays;
import app.ui.ChangeAccountLimitTask;
import javax.inject.Inject;
import androidx.lifecycle.MutableLiveData;

public final class PaymentLimitPresenter implements ChangeAccountLimitTask.ChangeLimitListener {

    private final PaymentLimitInteractor interactor;
    /**
     * setValue is used on this, so onPayLimitTaskCompleted must be called on the main thread.
     */
    private final MutableLiveData<ChangeLimitResponseStruct> result;
    private final FeaturesToggle featureToggle;
    private Product product;

    @Inject
    public PaymentLimitPresenter(PaymentLimitInteractor interactor,
            FeaturesToggle featureToggle) {
        this.interactor = interactor;
        this.featureToggle = featureToggle;
        this.result = new MutableLiveData<>();
    }

    public final MutableLiveData<ChangeLimitResponseStruct> getResult() {
        return result;
    }

    public final void setProduct(Product product) {
        this.product = product;
    }

    public final List<PaymentLimit> getPaymentLimitLists() {
        List<PaymentLimit> limits = getDefaultPaymentLimits();
        if (!isOver20KSupported()) {
            // Drops the last declared PaymentLimit constant when the higher limit is not allowed.
            // This needs at least one constant, since remove(-1) would throw on an empty list.
            limits.remove(limits.size() - 1);
        }
        return limits;
    }

    private List<PaymentLimit> getDefaultPaymentLimits() {
        PaymentLimit[] values = PaymentLimit.values();
        // Copies into an ArrayList because the list returned by Arrays.asList is fixed-size and
        // would not allow the remove above.
        return new ArrayList<>(Arrays.asList(values));
    }

    public final boolean isOver20KSupported() {
        // Checks product for null first, so the product.isOE() call further on is never reached
        // while no product has been set.
        return product != null 
            && featureToggle.isTrustedDevicesToggleChangePayAnyoneLimit() 
            && product.isOE();
    }

    public final BigDecimal getMaxPaymentLimit() {
        // Always returns the TWENTY_THOUSAND amount, whatever the toggle or the product.
        return PaymentLimit.TWENTY_THOUSAND.getAmount();
    }

    public final void changePaymentLimit(ChangeAccountLimitRequest request) {
        interactor.changePaymentLimit(request, this);
    }

    @Override
    public void onPayLimitTaskCompleted(ChangeLimitResponseStruct result) {
        this.result.setValue(result);
    }

    public final void sendSuccessOmnitureForChangeLimitAbove20K() {
        // When the product or its name is missing, no tag is sent and no error is raised; the two
        // methods below follow the same rule.
        if (product != null) {
            String productName = product.getProductName();
            if (productName != null) {
                interactor.sendSuccessOmnitureForChangeLimitAbove20K(productName);
            }
        }
    }

    public final void sendChangeAmountLimitIneligibleOmnitureTag() {
        if (product != null) {
            String productName = product.getProductName();
            if (productName != null) {
                interactor.sendChangeAmountLimitIneligibleOmnitureTag(productName);
            }
        }
    }

    public final void sendPageEnterOmnitureTag() {
        if (product != null) {
            String productName = product.getProductName();
            if (productName != null) {
                interactor.sendPageEnterOmnitureTag(productName);
            }
        }
    }

    public final void sendChangeAccountLimitOmnitureTag() {
        interactor.sendChangeAccountLimitOmnitureTag();
    }
}
