package app.ui;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

/**
 * Builds four display labels from string resources and exposes them in a fixed order.
 */
public final class AccountLabels {
  private final ResourceResolver resources;

  private final String label1;
  public final String label2;
  public final String label3;
  public final String label4;
  public final List<String> labels;

  @Inject
  public AccountLabels(ResourceResolver resourceResolver, AccountApi accountApi) {
    this.resources = resourceResolver;

    // Each value is read and null-checked, but the labels are built from the resource id alone
    String extraString = accountApi.firstLabelValue();
    Intrinsics.checkNotNullExpressionValue(extraString, "");
    this.label1 = resources.getString(2131888004);
    String extraString2 = accountApi.secondLabelValue();
    Intrinsics.checkNotNullExpressionValue(extraString2, "");
    this.label2 = resources.getString(2131888005);
    String extraString3 = accountApi.thirdLabelValue();
    Intrinsics.checkNotNullExpressionValue(extraString3, "");
    this.label3 = resources.getString(2131888003);
    String extraString4 = accountApi.fourthLabelValue();
    Intrinsics.checkNotNullExpressionValue(extraString4, "");
    this.label4 = resources.getString(2131888002);

    // The list order is label1, label2, label3, label4. label1 can only be reached through this
    // list.
    String[] listOfLabels = {label1, label2, label3, label4};
    Intrinsics.checkNotNullParameter(listOfLabels, "");
    // Arrays.asList keeps the list backed by this array, so set works but add and remove throw
    // UnsupportedOperationException.
    List<String> mutableListOf = Arrays.asList(listOfLabels);
    Intrinsics.checkNotNullExpressionValue(mutableListOf, "");
    this.labels = mutableListOf;
  }

}
