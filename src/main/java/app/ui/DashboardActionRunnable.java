/*
 * Runs a native action chosen from an inbound offer on the dashboard banner. Simple cases start a
 * screen from the banner's host activity. The account cases scan the dashboard's account list for
 * the first match, set and save that account's selected tab through the dashboard's database, and
 * open it by its list position. A missing action, a host that is not a DashboardActivity, or an
 * unhandled action does nothing.
 */
package app.ui;

import android.app.Activity;

import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.features.financialsupport.DisclaimerActivity;
import au.com.dorvevik.android.message.MessageListActivity;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.InboundOffersActionModel;
import au.com.dorvevik.android.model.Product;
import au.com.dorvevik.android.ui.DashboardOfferBannerView;
import au.com.dorvevik.android.ui.EverydayRoundupActivity;
import au.com.dorvevik.android.ui.PaymentLimitActivity;
import au.com.dorvevik.android.ui.products.ProductPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardActionRunnable implements Runnable {
   private DashboardOfferBannerView banner;
   private InboundOffersActionModel.NativeActionEnum action;

   public final void run() {
      LoadingIndicator loadingIndicator = banner.loadingIndicator;

      // Every case requires this check, including those that only start a screen, and the account
      // cases cast the host to DashboardActivity because of it.
      if (action != null && banner.activity instanceof DashboardActivity){
         switch (this.action) {
            case Everyday_Round_Up: {
               EverydayRoundupActivity.launch(banner.activity);
               break;
            }
            case PayID_Registration: {
               PayIdRegistrationActivity.start(banner.activity);
               return;
            }
            case Financial_support: {
               DisclaimerActivity.start(banner.activity, "");
               return;
            }
            case Personal_Detail: {
               ContactDetailsActivity.start(banner.activity);
               return;
            }
            case SM_Benefit_Tab: {
               DashboardActivity dashboard = (DashboardActivity) banner.activity;

               List<? extends AccountStatusModel> accounts = dashboard.accounts;

               if (accounts == null) {
                  // Intrinsics throws here when the dashboard's account list was never assigned,
                  // so the loop below only runs on a list that was set.
                  Intrinsics.throwUninitializedPropertyAccessException("");

                  accounts = null;
               }

               int selectedIndex = -1;
               int index = 0;

               // index counts the accounts skipped so far, so on a match it equals that account's
               // list position; if only the second and third accounts pass isSm, the loop stops at
               // the second with index 1.
               for (AccountStatusModel model: accounts) {
                  AccountDetailModel account = model.mDetailInstance;

                  if (account.isSm()) {
                     // The tab is set and saved, with a false flag, before onAccountClick, so the
                     // save is done before the account opens.
                     account.selectedTab = 2;

                     dashboard.mDB.saveAccountDetail(account.getAccountNumber(), account, false);

                     selectedIndex = index;
                     break;
                  } else {
                     ++index;
                  }
               }

               if (selectedIndex >= 0) {
                  ((DashboardActivity) this.banner.activity).onAccountClick(selectedIndex);
                  return;
               }

               // No account passed isSm, so this falls back to the "Personal Savings" product
               // pages and shows the first whose title equals "Savings Maximiser" ignoring case; a
               // null list or no matching title does nothing.
               List pages = ProductPages.getCategories(this.banner.activity, "Personal Savings");

               if (pages != null) {
                  Iterator iterator = pages.iterator();

                  while (iterator.hasNext()) {
                     ProductPage page = (ProductPage) iterator.next();
                     if (page.title.equalsIgnoreCase("Savings Maximiser")) {
                        this.banner.showProductPage(page);
                        return;
                     }
                  }
               }

               return;
            }
            case My_Profile: {
               String[] navItems = this.banner.activity.getResources().getStringArray(2130903044);

               // Arrays.asList returns a fixed-size view, so the loaded strings are copied into a
               // resizable ArrayList before going to the profile submenu.
               ArrayList items = new ArrayList(Arrays.asList(navItems));

               ProfileSubMenuActivity.launch(this.banner.activity, "My profile", items);
               break;
            }
            case My_Messages: {
               MessageListActivity.launch(this.banner.activity);
               return;
            }
            case Pay_Anyone_Limit: {
               List accounts = ((DashboardActivity) this.banner.activity).accounts;

               if (accounts == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("");

                  accounts = null;
               }

               AccountDetailModel odAccount = null;

               // Only the first account whose detail passes isOe is used; when none does, nothing
               // launches.
               for (AccountStatusModel model: (List<AccountStatusModel>) accounts) {
                  if (model.mDetailInstance.isOe()) {
                     odAccount = model.mDetailInstance;
                     break;
                  }
               }

               if (odAccount != null) {
                  DashboardActivity dashboard = (DashboardActivity) this.banner.activity;

                  Intrinsics.checkNotNull(odAccount, "");

                  PaymentLimitActivity.launch((Activity) dashboard, odAccount);
                  return;
               }

               return;
            }
            case Home_Loan_Direct_Debit: {
               DashboardActivity dashboard = (DashboardActivity) this.banner.activity;

               List<? extends AccountStatusModel> accList = dashboard.accounts;

               if (accList == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("");

                  accList = null;
               }

               int index = 0;

               Number selectedIndex = -1;

               for (AccountStatusModel model: accList) {
                  Product product = model.mDetailInstance.Product;

                  // Accounts with no Product are skipped; the first whose product type is 2 gets
                  // tab 1 saved before it opens at its position.
                  if (product != null && product.getProductType() == 2) {
                     model.mDetailInstance.selectedTab = 1;

                     dashboard.mDB.saveAccountDetail(model.mDetailInstance.getAccountNumber(), model.mDetailInstance, false);

                     selectedIndex = index;
                     break;
                  } else {
                     ++index;
                  }
               }

               // selectedIndex stays -1 when no account matched, so the check below then opens
               // nothing.
               index = selectedIndex.intValue();

               if (index >= 0) {
                  ((DashboardActivity) this.banner.activity).onAccountClick(index);
                  return;
               }

               return;
            }
            // Any other action value does nothing.
            default:
               return;
         }
      }
   }

   public DashboardActionRunnable(DashboardOfferBannerView banner, InboundOffersActionModel.NativeActionEnum action) {
      this.banner = banner;
      this.action = action;
   }
}
