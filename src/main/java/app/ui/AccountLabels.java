package app.ui;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

/**
 * The Retrofit base URLs and the OkHttp host allowlist: string resources formatted around the host
 * settings that accountApi reads.
 */
public final class AccountLabels {
  private final ResourceResolver resources;

  public final String primaryBaseUrl;
  public final String secondaryBaseUrl;
  public final String tertiaryBaseUrl;
  public final String label4;
  public final List<String> allowlist;

  @Inject
  public AccountLabels(ResourceResolver resourceResolver, AccountApi accountApi) {
    this.resources = resourceResolver;

    // Each host setting is read, null-checked and formatted into its resource
    String extraString = accountApi.getUrlHostDg();
    Intrinsics.checkNotNullExpressionValue(extraString, "");
    this.primaryBaseUrl = resources.getString(2131888004, extraString);
    String extraString2 = accountApi.getUrlHostApigw();
    Intrinsics.checkNotNullExpressionValue(extraString2, "");
    this.secondaryBaseUrl = resources.getString(2131888005, extraString2);
    String extraString3 = accountApi.getUrlHostApigw();
    Intrinsics.checkNotNullExpressionValue(extraString3, "");
    this.tertiaryBaseUrl = resources.getString(2131888003, extraString3);
    String extraString4 = accountApi.getUrlHost();
    Intrinsics.checkNotNullExpressionValue(extraString4, "");
    this.label4 = resources.getString(2131888002, extraString4);

    // The list order is primaryBaseUrl, secondaryBaseUrl, tertiaryBaseUrl, label4.
    String[] listOfLabels = {primaryBaseUrl, secondaryBaseUrl, tertiaryBaseUrl, label4};
    Intrinsics.checkNotNullParameter(listOfLabels, "");
    // Arrays.asList keeps the list backed by this array, so set works but add and remove throw
    // UnsupportedOperationException.
    List<String> mutableListOf = Arrays.asList(listOfLabels);
    Intrinsics.checkNotNullExpressionValue(mutableListOf, "");
    this.allowlist = mutableListOf;
  }

}
