/*
 * Binds the account benefits page to a RewardsSummaryPresenter. setSummary stores the presenter,
 * and executeBindings reads the presenter's state object, registers it for property changes, and
 * pushes texts, status badges and visibilities onto the views. Property changes on the state come
 * back through onFieldChange, which sets one dirty bit per property, so the next executeBindings
 * pass touches only the views whose masks include that bit. Bit 0x2000000 means a full refresh and
 * bit 0x8 means a new presenter, and every view mask includes both. An included everyday impact
 * tab is refreshed alongside this page and gets the same presenter.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BenefitsBinding
        extends PageLayoutBinding {
    /**
     * Fifty slots, the same count passed to mapBindings; only slot 2 carries an include entry.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(50);
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags = -1L;

    static {
        // the everyday impact tab is included at binding index 23
        String[] includedLayouts = new String[1];
        includedLayouts[0] = "view_tab_everydayimpact";
        int[] includedIndexes = new int[1];
        includedIndexes[0] = 23;
        int[] includedLayoutIds = new int[1];
        includedLayoutIds[0] = 2131558838;
        // Because the entry sits in slot 2, the include is looked for inside the view at binding
        // index 2.
        INCLUDES.layouts[2] = includedLayouts;
        INCLUDES.indexes[2] = includedIndexes;
        INCLUDES.layoutIds[2] = includedLayoutIds;
        // Views found by id take indexes 24 to 49, after the tagged indexes 0 to 23, which fills
        // all 50 slots.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.interest_details_progress_bar_text, 24);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.accountBenefitsHeader, 25);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.pbb_layout, 26);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.currentMonthParent, 27);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.currentMonth, 28);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.nextMonthParent, 29);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.next_month_interest_info_image, 30);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.settled_transactions_container, 31);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.settled_transactions_criteria_label, 32);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.settled_transactions_criteria_value_layout, 33);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.deposit_container, 34);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.deposit_1000_criteria_label, 35);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.deposit_1000_criteria_value_layout, 36);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.deposit_subtext_guideline, 37);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.atmHeader, 38);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.atmContainer, 39);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.atmDescriptionContainer, 40);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.atmGuideLine2, 41);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.atmSubText, 42);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.benefits, 43);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.thisYearBenefits, 44);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.imageNextThisFinYear, 45);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.interest_earned_divider, 46);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.prevYearBenefits, 47);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.imageNextPrevFinYear, 48);
        VIEWS_WITH_IDS.put(au.com.dorvevik.android.R.id.errorText, 49);
    }

    public BenefitsBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        // mapBindings walks the inflated tree once and returns 50 views or bindings, found through
        // the tags, the include table and the id map.
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 50, INCLUDES, VIEWS_WITH_IDS));
    }

    private BenefitsBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // Arguments follow the parent constructor's parameter order, not index order. Index 0, the
        // root, is passed as a BindableLabel, and index 23 as the included tab's binding.
        super(paramDataBindingComponent, paramView, (BindableText) paramArrayOfObject[25], (BindableText) paramArrayOfObject[20], (BindableText) paramArrayOfObject[17], (BindableContainer) paramArrayOfObject[39], (BindableText) paramArrayOfObject[14], (BindableContainer) paramArrayOfObject[40], (ActionItem) paramArrayOfObject[41], (BindableText) paramArrayOfObject[38], (BindableText) paramArrayOfObject[15], (BindableText) paramArrayOfObject[42], (BindableText) paramArrayOfObject[43], (BindableText) paramArrayOfObject[16], (BindableText) paramArrayOfObject[21], (BindableText) paramArrayOfObject[19], (BindableText) paramArrayOfObject[18], (ImageView) paramArrayOfObject[10], (BindableText) paramArrayOfObject[9], (ImageView) paramArrayOfObject[28], (RelativeLayout) paramArrayOfObject[27], (BindableText) paramArrayOfObject[35], (BindableText) paramArrayOfObject[11], (FrameLayout) paramArrayOfObject[36], (BindableContainer) paramArrayOfObject[34], (BindableText) paramArrayOfObject[13], (ImageView) paramArrayOfObject[12], (ActionItem) paramArrayOfObject[37], (LinearLayout) paramArrayOfObject[22], (BindableText) paramArrayOfObject[49], (EverydayImpactTabBinding) paramArrayOfObject[23], (ImageView) paramArrayOfObject[48], (ImageView) paramArrayOfObject[45], (LinearLayout) paramArrayOfObject[2], (BindableText) paramArrayOfObject[24], (View) paramArrayOfObject[46], (BindableText) paramArrayOfObject[7], (BindableContainer) paramArrayOfObject[8], (BindableText) paramArrayOfObject[5], (BindableText) paramArrayOfObject[6], (ImageView) paramArrayOfObject[30], (RelativeLayout) paramArrayOfObject[29], (BindableLabel) paramArrayOfObject[0], (LinearLayout) paramArrayOfObject[26], (LinearLayout) paramArrayOfObject[47], (LinearLayout) paramArrayOfObject[1], (BindableContainer) paramArrayOfObject[31], (BindableText) paramArrayOfObject[32], (FrameLayout) paramArrayOfObject[33], (BindableText) paramArrayOfObject[3], (BindableText) paramArrayOfObject[4], (LinearLayout) paramArrayOfObject[44]);
        // Each view found through a layout tag has that tag cleared once it has been mapped.
        this.accountBenefitsSubHeader.setTag(null);
        this.accountBenefitsNote.setTag(null);
        this.atmCriteriaLabel.setTag(null);
        this.atmDetailLabel.setTag(null);
        this.benefitsTitle.setTag(null);
        this.benefitsSubtitle.setTag(null);
        this.benefitsDescription.setTag(null);
        this.benefitsFooter.setTag(null);
        this.criteriaMetIcon.setTag(null);
        this.criteriaPendingLabel.setTag(null);
        this.depositCriteriaStatus.setTag(null);
        this.depositSubtext.setTag(null);
        this.depositStatusIcon.setTag(null);
        this.disclaimerContainer.setTag(null);
        // The included tab is registered as a contained binding of this one instead of having a
        // tag cleared.
        setContainedBinding(this.everydayImpactTab);
        this.interestContainer.setTag(null);
        this.monthlyInterestLabel.setTag(null);
        this.monthlyInterestContainer.setTag(null);
        this.monthlyInterestValue.setTag(null);
        this.monthlyInterestBadge.setTag(null);
        this.rootLayout.setTag(null);
        this.rewardsContainer.setTag(null);
        this.settledTransactionsSubText.setTag(null);
        this.settledTransactionsBadge.setTag(null);
        // Stores this binding on the root view under the data binding tag, so it can be found from
        // the view.
        paramView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 33554432 is 1 << 25, the full-refresh bit. Every view mask in executeBindings
            // contains it, so the first pass sets every view.
            this.mDirtyFlags = 33554432L;
        }
        // The tab keeps its own dirty flags, so it has to be invalidated on its own before the
        // rebind is requested.
        this.everydayImpactTab.invalidateAll();
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Same full refresh as in the constructor: bit 1 << 25 on this binding, plus a
            // separate invalidation of the tab.
            this.mDirtyFlags = 33554432L;
        }
        this.everydayImpactTab.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included tab also counts. It is checked only once this binding's own
        // flags are found to be zero.
        if (this.everydayImpactTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setSummary(RewardsSummaryPresenter paramRewardsSummaryPresenter) {
        // Bit 0x8 is in every view mask and in the tab's presenter mask, so a new presenter
        // refreshes everything on the next pass.
        this.summary = paramRewardsSummaryPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
        }
        // Tells observers of this binding that property id 44 changed, then requests a rebind.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // Local id 1 is the state object registered in executeBindings, local id 0 goes to
        // onFieldChangeSummary, and any other id is ignored.
        switch (paramInt1) {
            default:
                return false;
            case 1:
                return onFieldChangeState((RewardsViewState) paramObject, paramInt2);
            // Case 0 only leaves the switch; the return after it handles that id.
            case 0:
        }
        return onFieldChangeSummary((EverydayImpactTabBinding) paramObject, paramInt2);
    }

    private boolean onFieldChangeSummary(EverydayImpactTabBinding paramSummaryBinding2, int paramInt) {
        switch (paramInt) {
            default:
                return false;
            // Only field id 0 sets bit 0x1. No view mask and not the 0x3fffffa state mask contain
            // that bit, so it requests a rebind without any view here being set; only the tab's
            // own pending bindings then run.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                }
                return true;
        }
    }

    // each observed property of the state marks its own dirty bit
    private boolean onFieldChangeState(RewardsViewState paramRewardsViewState, int paramInt) {
        // Field id 0 is the all-properties id. Bit 0x2 is in every state-driven view mask, so
        // every view fed by the state is recomputed.
        if (paramInt == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        // For example, property 32 sets 0x10. Of all the masks, only 0x200001a contains 0x10, so
        // only the rewards container's visibility is rebound.
        if (paramInt == 32) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (paramInt == 39) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Properties 7 and 8 set separate bits, so the settled transactions text (0x40) and its
        // badge (0x80) can update independently.
        if (paramInt == 7) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (paramInt == 8) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Properties 15, 16, 14 and 40 drive, in that order, the monthly interest value, its
        // badge, its label text and its visibility.
        if (paramInt == 15) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (paramInt == 16) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (paramInt == 14) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (paramInt == 40) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (paramInt == 2) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Property 3 sets 0x2000. That recomputes the criteria status and switches the met icon
        // and the pending label visibilities together.
        if (paramInt == 3) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Property 10 sets 0x4000, the deposit status mask, which updates the status text and both
        // deposit visibilities. Property 9 below covers only the deposit subtext.
        if (paramInt == 10) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        if (paramInt == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        if (paramInt == 1) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        if (paramInt == 13) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        if (paramInt == 6) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        if (paramInt == 33) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        if (paramInt == 5) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        if (paramInt == 17) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        if (paramInt == 34) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        if (paramInt == 18) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // Property 31 sets 0x1000000, the highest per-property bit, just below the full-refresh
        // bit 0x2000000.
        if (paramInt == 31) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        // Any other property id leaves the flags untouched and requests no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A change that arrives during this
            // pass sets new bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The presenter is read once. If it is null, the state is null too: each boolean-driven
        // section is hidden, texts and statuses are null, and the deposit and criteria pairs take
        // their non-NOT_YET side.
        RewardsSummaryPresenter summary = this.summary;
        String settledTransactionsText = null;
        // Starts at 0, which is View.VISIBLE; the interest block below can only lower it to GONE.
        int interestVisibility = 0;
        String benefitsSubtitleText;
        String benefitsDescriptionText;
        String criteriaPendingText;
        String atmCriteriaText;
        String atmDetailText;
        String benefitsFooterText;
        String benefitsTitleText;
        StatusStyle monthlyInterestStatus;
        String monthlyInterestValueText;
        String monthlyInterestLabelText;
        String depositText;
        StatusStyle settledTransactionsStatus;
        int depositStatusText;
        int accountBenefitsNoteVisibility;
        int accountBenefitsSubHeaderVisibility;
        int criteriaPendingVisibility;
        int criteriaMetIconVisibility;
        int depositStatusIconVisibility;
        int disclaimerVisibility;
        int rewardsVisibility;
        int depositCriteriaStatusVisibility;
        int monthlyInterestVisibility;
        // 0x3fffffa holds bit 1 (state), bit 3 (presenter) and bits 4 to 25. If none of them is
        // set, only bit 0 or bit 2 can be, and no setter mask below contains either, so the
        // defaults in the else branch never reach a view.
        if ((0x3fffffaL & dirtyFlags) != 0L) {
            RewardsViewState state;
            if (summary != null) {
                state = summary.state;
            } else {
                state = null;
            }
            // Registers the current state under local id 1, replacing any earlier one, so its
            // property changes reach onFieldChangeState. A null state drops the registration.
            updateRegistration(1, state);
            // Each view mask combines bit 1 (state replaced), bit 3 (presenter replaced), the
            // full-refresh bit 0x2000000 and that view's own property bit. Here 0x300000a adds
            // 0x1000000 for disclaimerVisible.
            long disclaimerFlags = dirtyFlags & 0x300000aL;
            if (disclaimerFlags != 0L) {
                boolean disclaimerVisible;
                if (state != null) {
                    disclaimerVisible = state.disclaimerVisible;
                } else {
                    disclaimerVisible = false;
                }
                if (disclaimerFlags != 0L) {
                    dirtyFlags |= disclaimerVisible ? 8589934592L : 4294967296L;
                }
                if (!disclaimerVisible) {
                    disclaimerVisibility = View.GONE;
                } else {
                    disclaimerVisibility = View.VISIBLE;
                }
            } else {
                disclaimerVisibility = View.VISIBLE;
            }
            // Each text is read only when its mask hits and stays null otherwise. The matching
            // setter below is guarded by the same mask, so that null is never written to a view.
            benefitsTitleText = (dirtyFlags & 0x204000aL) != 0L && state != null ? state.benefitsTitleText : null;
            monthlyInterestValueText = (dirtyFlags & 0x200010aL) != 0L && state != null ? state.monthlyInterestValueText : null;
            atmDetailText = (dirtyFlags & 0x202000aL) != 0L && state != null ? state.atmDetailText : null;
            benefitsFooterText = (dirtyFlags & 0x210000aL) != 0L && state != null ? state.benefitsFooterText : null;
            criteriaPendingText = (dirtyFlags & 0x200100aL) != 0L && state != null ? state.criteriaPendingText : null;
            atmCriteriaText = (dirtyFlags & 0x201000aL) != 0L && state != null ? state.atmCriteriaText : null;
            benefitsDescriptionText = (dirtyFlags & 0x220000aL) != 0L && state != null ? state.benefitsDescriptionText : null;
            long rewardsFlags = dirtyFlags & 0x200001aL;
            if (rewardsFlags != 0L) {
                boolean rewardsVisible;
                if (state != null) {
                    rewardsVisible = state.rewardsVisible;
                } else {
                    rewardsVisible = false;
                }
                if (rewardsFlags != 0L) {
                    dirtyFlags |= rewardsVisible ? 35184372088832L : 17592186044416L;
                }
                if (!rewardsVisible) {
                    rewardsVisibility = View.GONE;
                } else {
                    rewardsVisibility = View.VISIBLE;
                }
            } else {
                rewardsVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x200008aL) != 0L && state != null) {
                settledTransactionsStatus = state.settledTransactionsStatus;
            } else {
                settledTransactionsStatus = null;
            }
            long monthlyInterestFlags = dirtyFlags & 0x200080aL;
            if (monthlyInterestFlags != 0L) {
                boolean monthlyInterestVisible;
                if (state != null) {
                    monthlyInterestVisible = state.monthlyInterestVisible;
                } else {
                    monthlyInterestVisible = false;
                }
                if (monthlyInterestFlags != 0L) {
                    dirtyFlags |= monthlyInterestVisible ? 2199023255552L : 1099511627776L;
                }
                if (!monthlyInterestVisible) {
                    monthlyInterestVisibility = View.GONE;
                } else {
                    monthlyInterestVisibility = View.VISIBLE;
                }
            } else {
                monthlyInterestVisibility = View.VISIBLE;
            }
            monthlyInterestLabelText = (dirtyFlags & 0x200040aL) != 0L && state != null ? state.monthlyInterestLabelText : null;
            long depositFlags = dirtyFlags & 0x200400aL;
            // A deposit status of NOT_YET hides the status icon and shows the status text; any
            // other status, or null, does the reverse.
            if (depositFlags != 0L) {
                StatusStyle depositStatus;
                if (state != null) {
                    depositStatus = state.depositStatus;
                } else {
                    depositStatus = null;
                }
                int depositNotYet;
                if (depositStatus == StatusStyle.NOT_YET) {
                    depositNotYet = 1;
                } else {
                    depositNotYet = 0;
                }
                if (depositFlags != 0L) {
                    long firstFlag;
                    long secondFlag;
                    if (depositNotYet != 0) {
                        firstFlag = dirtyFlags | 0x80000000L;
                        secondFlag = 8796093022208L;
                    } else {
                        firstFlag = dirtyFlags | 0x40000000L;
                        secondFlag = 4398046511104L;
                    }
                    dirtyFlags = firstFlag | secondFlag;
                }
                if (depositStatus != null) {
                    // The int from getStatus() is later passed to depositCriteriaStatus.setText.
                    // With no status it is 0.
                    depositStatusText = depositStatus.getStatus();
                } else {
                    depositStatusText = 0;
                }
                depositStatusIconVisibility = depositNotYet != 0 ? View.GONE : View.VISIBLE;
                if (depositNotYet != 0) {
                    depositCriteriaStatusVisibility = View.VISIBLE;
                } else {
                    depositCriteriaStatusVisibility = View.GONE;
                }
            } else {
                depositStatusText = 0;
                depositCriteriaStatusVisibility = View.VISIBLE;
                depositStatusIconVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x200004aL) != 0L && state != null) {
                settledTransactionsText = state.settledTransactionsText;
            }
            long noteFlags = dirtyFlags & 0x208000aL;
            // Properties 33 and 34 drive the note and sub-header flags further down; for both,
            // false maps to GONE and true to VISIBLE.
            if (noteFlags != 0L) {
                boolean accountBenefitsNoteVisible;
                if (state != null) {
                    accountBenefitsNoteVisible = state.accountBenefitsNoteVisible;
                } else {
                    accountBenefitsNoteVisible = false;
                }
                if (noteFlags != 0L) {
                    dirtyFlags |= accountBenefitsNoteVisible ? 536870912L : 268435456L;
                }
                if (!accountBenefitsNoteVisible) {
                    accountBenefitsNoteVisibility = View.GONE;
                } else {
                    accountBenefitsNoteVisibility = View.VISIBLE;
                }
            } else {
                accountBenefitsNoteVisibility = View.VISIBLE;
            }
            long criteriaFlags = dirtyFlags & 0x200200aL;
            if (criteriaFlags != 0L) {
                StatusStyle criteriaStatus;
                if (state != null) {
                    criteriaStatus = state.criteriaStatus;
                } else {
                    criteriaStatus = null;
                }
                int criteriaNotYet;
                // A criteria status of NOT_YET hides the met icon and shows the pending label; any
                // other value, or null, does the reverse.
                if (criteriaStatus == StatusStyle.NOT_YET) {
                    criteriaNotYet = 1;
                } else {
                    criteriaNotYet = 0;
                }
                if (criteriaFlags != 0L) {
                    long firstFlag;
                    long secondFlag;
                    if (criteriaNotYet != 0) {
                        firstFlag = dirtyFlags | 0x8000000L;
                        secondFlag = 34359738368L;
                    } else {
                        firstFlag = dirtyFlags | 0x4000000L;
                        secondFlag = 17179869184L;
                    }
                    dirtyFlags = firstFlag | secondFlag;
                }
                if (criteriaNotYet != 0) {
                    criteriaMetIconVisibility = View.GONE;
                } else {
                    criteriaMetIconVisibility = View.VISIBLE;
                }
                if (criteriaNotYet == 0) {
                    criteriaPendingVisibility = View.GONE;
                } else {
                    criteriaPendingVisibility = View.VISIBLE;
                }
            } else {
                criteriaMetIconVisibility = View.VISIBLE;
                criteriaPendingVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x280000aL) != 0L && state != null) {
                benefitsSubtitleText = state.benefitsSubtitleText;
            } else {
                benefitsSubtitleText = null;
            }
            if ((dirtyFlags & 0x200020aL) != 0L && state != null) {
                monthlyInterestStatus = state.monthlyInterestStatus;
            } else {
                monthlyInterestStatus = null;
            }
            long subHeaderFlags = dirtyFlags & 0x240000aL;
            if (subHeaderFlags != 0L) {
                boolean accountBenefitsSubHeaderVisible;
                if (state != null) {
                    accountBenefitsSubHeaderVisible = state.accountBenefitsSubHeaderVisible;
                } else {
                    accountBenefitsSubHeaderVisible = false;
                }
                if (subHeaderFlags != 0L) {
                    dirtyFlags |= accountBenefitsSubHeaderVisible ? 549755813888L : 274877906944L;
                }
                if (!accountBenefitsSubHeaderVisible) {
                    accountBenefitsSubHeaderVisibility = View.GONE;
                } else {
                    accountBenefitsSubHeaderVisibility = View.VISIBLE;
                }
            } else {
                accountBenefitsSubHeaderVisibility = View.VISIBLE;
            }
            long interestFlags = dirtyFlags & 0x200002aL;
            // interestVisible false gives GONE. True leaves the starting value of View.VISIBLE in
            // place.
            if (interestFlags != 0L) {
                boolean interestVisible;
                if (state != null) {
                    interestVisible = state.interestVisible;
                } else {
                    interestVisible = false;
                }
                if (interestFlags != 0L) {
                    dirtyFlags |= interestVisible ? 137438953472L : 68719476736L;
                }
                if (!interestVisible) {
                    interestVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x200800aL) != 0L && state != null) {
                depositText = state.depositText;
            } else {
                depositText = null;
            }
        } else {
            benefitsSubtitleText = null;
            benefitsDescriptionText = null;
            criteriaPendingText = null;
            atmCriteriaText = null;
            atmDetailText = null;
            benefitsFooterText = null;
            benefitsTitleText = null;
            monthlyInterestStatus = null;
            monthlyInterestValueText = null;
            monthlyInterestLabelText = null;
            depositText = null;
            settledTransactionsStatus = null;
            depositStatusText = 0;
            depositCriteriaStatusVisibility = View.VISIBLE;
            accountBenefitsNoteVisibility = View.VISIBLE;
            accountBenefitsSubHeaderVisibility = View.VISIBLE;
            criteriaPendingVisibility = View.VISIBLE;
            criteriaMetIconVisibility = View.VISIBLE;
            depositStatusIconVisibility = View.VISIBLE;
            disclaimerVisibility = View.VISIBLE;
            interestVisibility = View.VISIBLE;
            monthlyInterestVisibility = View.VISIBLE;
            rewardsVisibility = View.VISIBLE;
        }
        // Each setter runs only when its mask hits, so views whose inputs did not change keep
        // their current values.
        if ((dirtyFlags & 0x240000aL) != 0L) {
            this.accountBenefitsSubHeader.setVisibility(accountBenefitsSubHeaderVisibility);
        }
        if ((dirtyFlags & 0x208000aL) != 0L) {
            this.accountBenefitsNote.setVisibility(accountBenefitsNoteVisibility);
        }
        if ((dirtyFlags & 0x201000aL) != 0L) {
            TextViewBindingAdapter.setText(this.atmCriteriaLabel, atmCriteriaText);
        }
        if ((dirtyFlags & 0x202000aL) != 0L) {
            TextViewBindingAdapter.setText(this.atmDetailLabel, atmDetailText);
        }
        if ((dirtyFlags & 0x204000aL) != 0L) {
            TextViewBindingAdapter.setText(this.benefitsTitle, benefitsTitleText);
        }
        if ((dirtyFlags & 0x280000aL) != 0L) {
            TextViewBindingAdapter.setText(this.benefitsSubtitle, benefitsSubtitleText);
        }
        if ((dirtyFlags & 0x220000aL) != 0L) {
            TextViewBindingAdapter.setText(this.benefitsDescription, benefitsDescriptionText);
        }
        if ((dirtyFlags & 0x210000aL) != 0L) {
            TextViewBindingAdapter.setText(this.benefitsFooter, benefitsFooterText);
        }
        // The pending label's visibility here and its text under mask 0x200100a are set
        // independently, so either one may change alone.
        if ((dirtyFlags & 0x200200aL) != 0L) {
            this.criteriaMetIcon.setVisibility(criteriaMetIconVisibility);
            this.criteriaPendingLabel.setVisibility(criteriaPendingVisibility);
        }
        if ((dirtyFlags & 0x200100aL) != 0L) {
            TextViewBindingAdapter.setText(this.criteriaPendingLabel, criteriaPendingText);
        }
        if ((dirtyFlags & 0x200400aL) != 0L) {
            // Status text, status visibility and icon visibility share mask 0x200400a, so they
            // always change together.
            this.depositCriteriaStatus.setText(depositStatusText);
            this.depositCriteriaStatus.setVisibility(depositCriteriaStatusVisibility);
            this.depositStatusIcon.setVisibility(depositStatusIconVisibility);
        }
        if ((0x200800aL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.depositSubtext, depositText);
        }
        if ((dirtyFlags & 0x300000aL) != 0L) {
            this.disclaimerContainer.setVisibility(disclaimerVisibility);
        }
        // The tab gets the presenter only when it is replaced (0x8) or on a full refresh, never on
        // a change to a state property.
        if ((0x2000008L & dirtyFlags) != 0L) {
            this.everydayImpactTab.setPresenter(summary);
        }
        if ((0x200002aL & dirtyFlags) != 0L) {
            this.interestContainer.setVisibility(interestVisibility);
        }
        if ((0x200040aL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.monthlyInterestLabel, monthlyInterestLabelText);
        }
        if ((0x200080aL & dirtyFlags) != 0L) {
            // One visibility value drives both the monthly interest label and its container.
            this.monthlyInterestLabel.setVisibility(monthlyInterestVisibility);
            this.monthlyInterestContainer.setVisibility(monthlyInterestVisibility);
        }
        if ((dirtyFlags & 0x200010aL) != 0L) {
            TextViewBindingAdapter.setText(this.monthlyInterestValue, monthlyInterestValueText);
        }
        if ((0x200020aL & dirtyFlags) != 0L) {
            // StatusTextFormatter.applyStatus styles the badge from the status and receives null
            // when there is no state.
            StatusTextFormatter.applyStatus(this.monthlyInterestBadge, monthlyInterestStatus);
        }
        if ((0x200001aL & dirtyFlags) != 0L) {
            this.rewardsContainer.setVisibility(rewardsVisibility);
        }
        if ((0x200004aL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.settledTransactionsSubText, settledTransactionsText);
        }
        if ((dirtyFlags & 0x200008aL) != 0L) {
            StatusTextFormatter.applyStatus(this.settledTransactionsBadge, settledTransactionsStatus);
        }
        // The tab's pending bindings run last, after it has been handed any new presenter above.
        executeBindingsOn(this.everydayImpactTab);
    }

    /** The presenter, as the rewards view binds it (setSummary). */
    @Override
    public final void setPresenter(RewardsSummaryPresenter presenter) {
        // Routes through setSummary, so dirty bit 0x8, the property notification and the rebind
        // request all happen just as for a direct call.
        setSummary(presenter);
    }
}
