/*
 * Shows one rewards detail screen, chosen by the period passed at launch. The launcher packs the
 * period's ordinal, the rewards, the roundup and the account model into the intent. Lazy fields
 * unpack each extra from the intent only when a screen or caller first reads it. onCreate adds the
 * matching fragment only on a fresh start, and back navigation pops fragments until one remains
 * and then finishes the activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.core.platform.BaseViewModelActivity;
import au.com.dorvevik.android.data.account.reward.model.Rewards;
import au.com.dorvevik.android.data.account.reward.model.Roundup;
import au.com.dorvevik.android.features.everydayimpact.ui.TotalRoundupToCharityFragment;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.ui.BaseFragment;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class RewardsTooltipActivity extends BaseViewModelActivity {

    /**
     * The public byte constructor only forwards to the private one. This shared instance is
     * therefore just a handle, and launching goes through the static launch methods.
     */
    public static final Launcher launcher = new Launcher((byte) 0);
    final Lazy rewards;
    public final Lazy roundup;
    final Lazy tooltipType;
    private final Lazy accountNumber;

    public RewardsTooltipActivity() {
        // A missing type extra gives -1. Since -1 equals no period ordinal, onCreate then adds no
        // fragment.
        Function0 tooltipTypeInitializer = () -> getIntent().getIntExtra("extra_tooltip_type", -1);
        Intrinsics.checkNotNull(tooltipTypeInitializer, "");
        this.tooltipType =
                (Lazy) LazyKt.lazy(tooltipTypeInitializer);
        Function0 rewardsInitializer = () -> {
            Parcelable parcelableExtra = getIntent().getParcelableExtra(
                    "extra_rewards_data");
            // Rewards and roundup are required. A missing extra throws on first access rather than
            // when the activity is created.
            Intrinsics.checkNotNull(parcelableExtra);
            Intrinsics.checkNotNullExpressionValue(parcelableExtra, "");
            return (Rewards) parcelableExtra;
        };
        Intrinsics.checkNotNull(rewardsInitializer, "");
        this.rewards =
                (Lazy) LazyKt.lazy(rewardsInitializer);
        Function0 roundupInitializer = () -> {
            Parcelable parcelableExtra =
                    getIntent().getParcelableExtra("extra_roundup_data");
            Intrinsics.checkNotNull(parcelableExtra);
            Intrinsics.checkNotNullExpressionValue(parcelableExtra, "");
            return (Roundup) parcelableExtra;
        };
        Intrinsics.checkNotNull(roundupInitializer, "");
        this.roundup =
                (Lazy) LazyKt.lazy(roundupInitializer);
        Function0 accountNumberInitializer = () -> {
            Serializable serializableExtra =
                    this.getIntent().getSerializableExtra("key_account_no");
            // A missing extra, an extra of another type, or a null account number all give an
            // empty string.
            AccountDetailModel accountDetailModel = serializableExtra instanceof AccountDetailModel
                            ? (AccountDetailModel) serializableExtra
                            : null;
            if (accountDetailModel != null) {
                String accountNo = accountDetailModel.getAccountNumber();
                if (accountNo != null) {
                    return accountNo;
                }
            }
            return "";
        };
        Intrinsics.checkNotNull(accountNumberInitializer, "");
        this.accountNumber =
                (Lazy) LazyKt.lazy(accountNumberInitializer);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupActionBar("");
        setContentView(2131558480);
        // On a restore the fragment manager brings back the earlier fragments, so adding another
        // fragment here would stack a duplicate.
        if (bundle != null) {
            return;
        }
        int intValue = ((Number) this.tooltipType.getValue()).intValue();
        // The four standard periods all share one rewards fragment.
        if (intValue == RewardsPeriod.CURRENT_MONTH.ordinal()
                || intValue == RewardsPeriod.NEXT_MONTH.ordinal()
                || intValue == RewardsPeriod.THIS_FINANCIAL_YEAR.ordinal()
                || intValue == RewardsPeriod.PREV_FINANCIAL_YEAR.ordinal()) {
            showFragment(new RewardsFragment());
        } else if (intValue == RewardsPeriod.ERU_THIS_FINANCIAL_YEAR.ordinal()) {
            // This can be an empty string when the launch passed no account model.
            String str = (String) this.accountNumber.getValue();
            Intrinsics.checkNotNull(str, "");
            TotalRoundupToCharityFragment totalRoundupToCharityFragment =
                    new TotalRoundupToCharityFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("key_account_no", str);
            Unit unit = Unit.INSTANCE;
            totalRoundupToCharityFragment.setArguments(bundle2);
            showFragment((BaseFragment) totalRoundupToCharityFragment);
        } else if (intValue == RewardsPeriod.ERU_PREV_FINANCIAL_YEAR.ordinal()) {
            String previousFinancialYearEndYear =
                    ((Rewards) this.rewards.getValue()).getPreviousFinancialYearEndYear();
            // When the rewards carry no end year, the current year is used instead; Calendar field
            // 1 is YEAR, turned into a string here.
            if (previousFinancialYearEndYear == null) {
                previousFinancialYearEndYear =
                        String.valueOf(Calendar.getInstance().get(1));
            }
            Intrinsics.checkNotNull(previousFinancialYearEndYear, "");
            StatementsFragment statementsFragment = new StatementsFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putString("key_prev_financial_year", previousFinancialYearEndYear);
            Unit unit2 = Unit.INSTANCE;
            statementsFragment.setArguments(bundle3);
            showFragment((BaseFragment) statementsFragment);
        }
    }

    private final void showFragment(BaseFragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        // The four animations are the enter, exit, pop-enter and pop-exit transitions, in that
        // order.
        beginTransaction.setCustomAnimations(R.anim.anim_7f010033, R.anim.anim_7f010035,
                R.anim.anim_7f01002b, R.anim.anim_7f01002c);
        beginTransaction.add(R.id.container, fragment);
        // Every fragment shown joins the back stack, so the first screen already counts as one
        // entry.
        beginTransaction.addToBackStack(null);
        beginTransaction.commit();
    }

    private final void popBackStackOrFinish() {
        // Popping the last entry would leave the container empty, so with one entry left the
        // activity finishes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        finish();
    }

    @Override
    public final void onBackPressed() {
        popBackStackOrFinish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNull(menuItem, "");
        if (menuItem.getItemId() == android.R.id.home) {
            popBackStackOrFinish();
        }
        // Always returns false, so the selection is reported as not consumed even after the home
        // button is handled.
        return false;
    }

    public static final void launch(Activity activity, Rewards rewards, Roundup roundup,
            AccountDetailModel accountDetailModel, RewardsPeriod rewardsPeriod) {
        Launcher.launch(activity, rewards, roundup, accountDetailModel, rewardsPeriod);
    }

    public static final class Launcher {

        private Launcher() {
        }

        public static void launch(Activity activity, Rewards rewards, Roundup roundup,
                AccountDetailModel accountDetailModel, RewardsPeriod rewardsPeriod) {
            // accountDetailModel may be null. The activity, rewards, roundup and period must be
            // non-null or the checks throw.
            Intrinsics.checkNotNull(activity, "");
            Intrinsics.checkNotNull(rewards, "");
            Intrinsics.checkNotNull(roundup, "");
            Intrinsics.checkNotNull(rewardsPeriod, "");
            Intent intent = new Intent(activity, RewardsTooltipActivity.class);
            // The period travels as its ordinal, and onCreate compares against ordinals. Both
            // sides therefore depend on the declaration order of RewardsPeriod.
            intent.putExtra("extra_tooltip_type", rewardsPeriod.ordinal());
            intent.putExtra("extra_rewards_data", (Parcelable) rewards);
            intent.putExtra("extra_roundup_data", (Parcelable) roundup);
            intent.putExtra("key_account_no", (Serializable) accountDetailModel);
            activity.startActivity(intent);
        }

        public Launcher(byte b) {
            this();
        }
    }

    /** The round-ups-to-charity screen reads the launch's roundup under this name. */
    public final Lazy<Roundup> getRoundupProvider() {
        return (Lazy<Roundup>) roundup;
    }

    /* What the rewards fragment reads: the period (as its ordinal) and the rewards. */

    @SuppressWarnings("unchecked")
    public final Lazy<Integer> getPeriodIndexProvider() {
        // The lazy yields the boxed int from getIntExtra, so the unchecked cast holds.
        return (Lazy<Integer>) tooltipType;
    }

    @SuppressWarnings("unchecked")
    public final Lazy<Rewards> getRewardsProvider() {
        return (Lazy<Rewards>) rewards;
    }

    /** The launcher under the name the rewards summary calls, from its activity's context. */
    public static final void start(Context context, Rewards rewards, Roundup roundup,
            AccountDetailModel accountDetailModel, RewardsPeriod rewardsPeriod) {
        // The context must be an Activity, or this cast throws ClassCastException.
        Launcher.launch((Activity) context, rewards, roundup, accountDetailModel, rewardsPeriod);
    }
}
