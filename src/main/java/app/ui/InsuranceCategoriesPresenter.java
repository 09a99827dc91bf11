/*
 * Builds the insurance slide-menu data from what Insurance.getInsuranceData returns for the
 * injected AccountApi, and writes category data back through AccountApi.putCached. The constructor
 * wraps that lookup in a Kotlin lazy value but reads it at once, so the lookup runs during
 * injection. The map's keys become the menu's category names. saveInsurancePolicies builds a
 * name-to-policies map and stores it under key_insurance.
 */
package app.ui;

import au.com.dorvevik.android.data.insurance.model.Insurance;
import au.com.dorvevik.android.data.insurance.model.InsuranceCategories;
import au.com.dorvevik.android.data.insurance.model.InsuranceCategory;
import au.com.dorvevik.android.data.insurance.model.InsurancePolicy;
import au.com.dorvevik.android.data.insurance.model.InsuranceSlideMenuViewData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;

public final class InsuranceCategoriesPresenter {
  public final AccountApi accountApi;

  private final Lazy lazyInsurance;

  public final InsuranceSlideMenuViewData slideMenuViewData;

  static {
    new Marker((byte) 0);
  }

  @Inject
  public InsuranceCategoriesPresenter(AccountApi accountApi) {
    Intrinsics.checkNotNull(accountApi, "");
    this.accountApi = accountApi;
    // The supplier keeps a reference to this presenter and reaches accountApi through the static
    // accessor, so accountApi must be assigned before it runs.
    Function0 insuranceDataSupplier = new InsuranceDataSupplier(this);
    Intrinsics.checkNotNull(insuranceDataSupplier, "");
    lazyInsurance = LazyKt.lazy(insuranceDataSupplier);
    // The result is cast to HashMap, so the supplier must return one; menu order follows the map's
    // iteration order, not the order the data was added.
    Map insuranceData = (HashMap) lazyInsurance.getValue();
    Collection<String> categoryNames = new ArrayList<>(insuranceData.size());
    for (Map.Entry entry : (Set<Map.Entry>) insuranceData.entrySet()) {
      categoryNames.add((String) entry.getKey());
    }
    slideMenuViewData = new InsuranceSlideMenuViewData(CollectionsKt.toList(categoryNames));
  }

  public static final AccountApi getAccountApi(InsuranceCategoriesPresenter presenter) {
    return presenter.accountApi;
  }

  public final void saveInsurancePolicies(ArrayList<InsuranceCategories> categoriesList) {
    Intrinsics.checkNotNull(categoriesList, "");
    HashMap map = new HashMap<>();
    // Categories with no InsuranceCategory or no name are skipped; when two share a name, the
    // later one's policies replace the earlier.
    for (InsuranceCategories categories : categoriesList) {
      InsuranceCategory insuranceCategory = categories.getInsuranceCategory();
      if (insuranceCategory != null) {
        String name = insuranceCategory.getName();
        if (name != null) {
          List<InsurancePolicy> insurancePolicies = categories.getInsurancePolicies();
          ((Map) map).put(name, insurancePolicies);
        }
      }
    }
    // Stored even when nothing qualified, in which case the map is empty.
    accountApi.putCached("key_insurance", map);
  }

  public static final class Marker {
    private Marker() {
    }

    public Marker(byte b) {
      this();
    }
  }

  public static final class InsuranceDataSupplier extends Lambda implements Function0 {
    private InsuranceCategoriesPresenter presenter;

    /**
     * Kotlin's lazy runs this at most once, and the constructor forces that run straight away.
     */
    public final Object invoke() {
      return Insurance.getInsuranceData(InsuranceCategoriesPresenter.getAccountApi(this.presenter));
    }

    InsuranceDataSupplier(InsuranceCategoriesPresenter presenter) {
      super(0);
      this.presenter = presenter;
    }
  }
}
