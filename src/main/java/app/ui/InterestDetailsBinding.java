/*
 * Binds a bonus-interest view model's observable fields to the views of an interest details
 * screen, following the Android data binding pattern of dirty bits and deferred rebinds. The
 * constructors place the inflated views into slots, pass most of them to the superclass, clear
 * their tags and schedule a first full bind. setViewModel, invalidateAll and the per-field change
 * callbacks only set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes a snapshot of those bits, re-subscribes to and reads each affected
 * view model field, and writes text, visibility or text colour only to the views whose inputs
 * changed. Observable slots 0 to 32 link each updateRegistration call in executeBindings to the
 * onFieldChange case that flags the same bit.
 */
package app.ui;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.lifecycle.ViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Concrete binding for one layout, built on the view fields and mViewModel of
 * BenefitsDetailBinding. All state that changes after construction is the dirty-bit pair, guarded
 * by synchronizing on this, because callbacks and setters can run apart from the pass that
 * consumes the bits.
 */
public final class InterestDetailsBinding extends BenefitsDetailBinding  {

    /**
     * Links layout view ids to slots in the array that mapBindings fills. Only the slots listed
     * here (27 to 49) are found by id; the lower slots hold the views that take part in binding
     * expressions. It is filled once in the static block, before any constructor can use it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Root LinearLayout of the layout (slot 0). It has no binding expression of its own and is
     * kept only so its tag can be cleared.
     */
    private final LinearLayout mboundView0;
    /**
     * LinearLayout in slot 7 whose visibility follows the view model's bodyVisible field; it is
     * not exposed through the superclass.
     */
    private final LinearLayout mboundView7;
    // Bits 0-32 mark changed observables, bit 33 a new view model, bit 34 a full rebind.
    private long mDirtyFlags = -1L;
    /**
     * Second dirty word checked by hasPendingBindings. In this class it is only ever reset to 0
     * (by invalidateAll and executeBindings), so pending work is decided by mDirtyFlags alone.
     */
    private long mDirtyFlags_1 = -1L;

    static {
        // Each entry pairs an id from the app's R class with a slot number; the slot numbers must
        // match the indices the private constructor reads, or a view lands in the wrong superclass
        // field.
        sViewsWithIds.put(au.com.dorvevik.android.R.id.interest_details_progress_bar_text, 27);
        sViewsWithIds.put(au.com.dorvevik.android.R.id.current_interest_layout, 28);
        sViewsWithIds.put(au.com.dorvevik.android.R.id.interest_details_header, 29);
        sViewsWithIds.put(au.com.dorvevik.android.R.id.current_month_clickable_view, 30);
        sViewsWithIds.put(au.com.dorvevik.android.R.id.this_month_interest_info_image, 31);
        sViewsWithIds.put(au.com.dorvevik.android.R.id.next_month_clickable_view, 32);
        sViewsWithIds.put(au.com.dorvevik.android.R.id.next_month_interest_info_image, 33);
        sViewsWithIds.put(au.com.dorvevik.android.R.id.settled_transactions_container, 34);
        sViewsWithIds.put(au.com.dorvevik.android.R.id.transactions_guideline, 35);
        sViewsWithIds.put(au.com.dorvevik.android.R.id.settled_transactions_criteria_label, 36);
        sViewsWithIds.put(au.com.dorvevik.android.R.id.deposit_container, 37);
        sViewsWithIds.put(au.com.dorvevik.android.R.id.deposit_guideline, 38);
        sViewsWithIds.put(au.com.dorvevik.android.R.id.deposit_1000_criteria_label, 39);
        sViewsWithIds.put(au.com.dorvevik.android.R.id.deposit_subtext_guideline, 40);
        sViewsWithIds.put(au.com.dorvevik.android.R.id.deposit_criteria_subtext, 41);
        sViewsWithIds.put(au.com.dorvevik.android.R.id.grow_balance_container, 42);
        sViewsWithIds.put(au.com.dorvevik.android.R.id.guideline, 43);
        sViewsWithIds.put(au.com.dorvevik.android.R.id.grow_balance_criteria_label, 44);
        sViewsWithIds.put(au.com.dorvevik.android.R.id.interest_earned_layout, 45);
        sViewsWithIds.put(au.com.dorvevik.android.R.id.interest_earned_header, 46);
        sViewsWithIds.put(au.com.dorvevik.android.R.id.interest_details_roundup_header, 47);
        sViewsWithIds.put(au.com.dorvevik.android.R.id.interest_details_roundup_item_text, 48);
        sViewsWithIds.put(au.com.dorvevik.android.R.id.interest_details_error_text, 49);
    }

    /**
     * Public entry point: gathers the layout's views into a 50-slot array, then delegates to the
     * private constructor so the array is built only once.
     */
    public InterestDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills an array of 50 entries (indices 0
        // to 49); ids found in sViewsWithIds land in their listed slot, and the null argument
        // passes no include-layout information.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, null, sViewsWithIds));
    }
    /**
     * Takes the filled slot array, hands the views to the superclass, keeps slots 0 and 7 locally,
     * and schedules the first bind. The array is used only during construction.
     */
    private InterestDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must stay in the superclass constructor's parameter order; each cast picks one
        // slot, so a wrong index gives a field the wrong view, or throws ClassCastException at
        // construction if the view's type does not match the cast.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[30]
            , (BindableText) bindings[39]
            , (BindableText) bindings[14]
            , (BindableContainer) bindings[37]
            , (BindableText) bindings[41]
            , (ActionItem) bindings[38]
            , (ActionItem) bindings[40]
            , (android.widget.ImageView) bindings[15]
            , (BindableContainer) bindings[42]
            , (BindableText) bindings[44]
            , (BindableText) bindings[16]
            , (BindableText) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (ActionItem) bindings[43]
            , (android.widget.LinearLayout) bindings[26]
            , (BindableText) bindings[49]
            , (BindableText) bindings[29]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (BindableText) bindings[27]
            , (BindableText) bindings[47]
            , (BindableText) bindings[48]
            , (BindableText) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (BindableText) bindings[19]
            , (BindableText) bindings[20]
            , (android.view.View) bindings[21]
            , (BindableText) bindings[46]
            , (android.widget.LinearLayout) bindings[45]
            , (BindableText) bindings[22]
            , (BindableText) bindings[23]
            , (android.widget.RelativeLayout) bindings[32]
            , (BindableText) bindings[10]
            , (BindableContainer) bindings[11]
            , (BindableText) bindings[8]
            , (BindableText) bindings[9]
            , (android.widget.ImageView) bindings[33]
            , (BindableText) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (BindableContainer) bindings[34]
            , (BindableText) bindings[36]
            , (BindableText) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (BindableText) bindings[4]
            , (BindableText) bindings[5]
            , (android.widget.ImageView) bindings[31]
            , (ActionItem) bindings[35]
            );
        // Clears the tag each bound view carries from inflation once the view is held in a field.
        // The same is done for every view that a binding expression writes to.
        this.summaryText.setTag(null);
        this.bonusSection.setTag(null);
        this.bonusNoteText.setTag(null);
        this.titleText.setTag(null);
        this.loadingSection.setTag(null);
        this.currentMonthSection.setTag(null);
        this.nextMonthSection.setTag(null);
        this.interestEarnedSection.setTag(null);
        this.currentRateText.setTag(null);
        this.criteriaSection.setTag(null);
        this.footnoteText.setTag(null);
        this.nextRateText.setTag(null);
        this.roundupDivider.setTag(null);
        this.roundupAmountText.setTag(null);
        this.roundupDescriptionText.setTag(null);
        // Slot 0 is the layout root; it is cast and stored here rather than passed to the
        // superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 7 is stored locally because only executeBindings writes to it, setting its
        // visibility from bodyVisible.
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.earnedText.setTag(null);
        this.criteriaMetSection.setTag(null);
        this.criteriaSummaryText.setTag(null);
        this.balanceText.setTag(null);
        this.earnedNoteText.setTag(null);
        this.bonusBadge.setTag(null);
        this.messageText.setTag(null);
        this.errorSection.setTag(null);
        this.rateLabelText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, so library
        // lookups that start from the root view can find this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces the first pass to treat every field as changed; without it the views would keep
        // their layout defaults until some field changed.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock is the same monitor used by the change callbacks and by executeBindings, so the
        // reset cannot interleave with a snapshot half way.
        synchronized(this) {
                // Assigns rather than ORs: bit 34 alone marks everything for re-reading, since
                // every mask in executeBindings includes 0x400000000L. The earlier -1L value from
                // the field declaration is replaced here during construction.
                mDirtyFlags = 0x400000000L;
                mDirtyFlags_1 = 0L;
        }
        // Schedules executeBindings through the base class instead of binding at once, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, that is from any change callback, setViewModel
        // or invalidateAll until the next executeBindings snapshot clears both words.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(BonusInterestViewModel ViewModel) {
        // The field is assigned outside the lock; executeBindings reads it once into a local, so a
        // later swap is picked up on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 33 appears in every field mask in executeBindings, so a new view model makes
            // every field be re-read and every slot re-registered, dropping listeners on the old
            // model's fields.
            mDirtyFlags |= 0x200000000L;
        }
        // Tells listeners on this binding that property 44 changed, then requests a rebind; the
        // order means observers hear of the new model before the views are refreshed.
        notifyPropertyChanged(44);
        // Calls the base implementation directly, so the rebind goes through the superclass's
        // scheduling path.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each case casts
        // the sender to ObservableField and flags the bit equal to the slot number, e.g. slot 14
        // (balanceColorRes) sets 0x4000L. A slot added in executeBindings needs a case here too.
        switch (localFieldId) {
            case 0 :
                return onChangeNextRate((ObservableField) object, fieldId);
            case 1 :
                return onChangeCurrentRate((ObservableField) object, fieldId);
            case 2 :
                return onChangeStatus((ObservableField) object, fieldId);
            case 3 :
                return onChangeBalance((ObservableField) object, fieldId);
            case 4 :
                return onChangeSummary((ObservableField) object, fieldId);
            case 5 :
                return onChangeSummaryVisible((ObservableField) object, fieldId);
            case 6 :
                return onChangeBodyVisible((ObservableField) object, fieldId);
            case 7 :
                return onChangeCriteriaMetVisible((ObservableField) object, fieldId);
            case 8 :
                return onChangeCurrentMonthVisible((ObservableField) object, fieldId);
            case 9 :
                return onChangeCriteriaSummary((ObservableField) object, fieldId);
            case 10 :
                return onChangeStatusPositive((ObservableField) object, fieldId);
            case 11 :
                return onChangeMessageVisible((ObservableField) object, fieldId);
            case 12 :
                return onChangeEarnedVisible((ObservableField) object, fieldId);
            case 13 :
                return onChangeMessage((ObservableField) object, fieldId);
            case 14 :
                return onChangeBalanceColorRes((ObservableField) object, fieldId);
            case 15 :
                return onChangeLoadingVisible((ObservableField) object, fieldId);
            case 16 :
                return onChangeRoundupVisible((ObservableField) object, fieldId);
            case 17 :
                return onChangeCriteriaVisible((ObservableField) object, fieldId);
            case 18 :
                return onChangeRoundupDescription((ObservableField) object, fieldId);
            case 19 :
                return onChangeRateLabel((ObservableField) object, fieldId);
            case 20 :
                return onChangeErrorVisible((ObservableField) object, fieldId);
            case 21 :
                return onChangeEarnedNoteVisible((ObservableField) object, fieldId);
            case 22 :
                return onChangeBonusBadgeVisible((ObservableField) object, fieldId);
            case 23 :
                return onChangeRoundupAmount((ObservableField) object, fieldId);
            case 24 :
                return onChangeNextMonthVisible((ObservableField) object, fieldId);
            case 25 :
                return onChangeBonusNoteVisible((ObservableField) object, fieldId);
            case 26 :
                return onChangeBonusNote((ObservableField) object, fieldId);
            case 27 :
                return onChangeBonusVisible((ObservableField) object, fieldId);
            case 28 :
                return onChangeTitle((ObservableField) object, fieldId);
            case 29 :
                return onChangeEarnedNote((ObservableField) object, fieldId);
            case 30 :
                return onChangeInterestEarnedVisible((ObservableField) object, fieldId);
            case 31 :
                return onChangeEarned((ObservableField) object, fieldId);
            case 32 :
                return onChangeFootnote((ObservableField) object, fieldId);
        }
        // Unknown slots report no change, so the library does not schedule a rebind for them.
        return false;
    }
    /**
     * Slot 0. Flags bit 0x1L, which executeBindings tests through mask 0x600000001L to re-read
     * nextRate and rewrite nextRateText.
     */
    private boolean onChangeNextRate(ObservableField observable, int fieldId) {
        // For an ObservableField a change of its value is reported with field id 0, the data
        // binding id for all properties; any other id is ignored and false means no rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                    // ORs rather than assigns, so changes from several fields before the next pass
                    // accumulate and are all handled in one executeBindings call.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1. Flags 0x2L; executeBindings re-reads currentRate and sets currentRateText when this
     * bit or bit 33 or 34 is present.
     */
    private boolean onChangeCurrentRate(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2. Flags 0x4L, which drives only the text of statusText; its colour depends on slot 10.
     */
    private boolean onChangeStatus(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalance(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummary(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5. Flags 0x20L, which recomputes summaryText's visibility but not its text (slot 4).
     */
    private boolean onChangeSummaryVisible(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBodyVisible(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCriteriaMetVisible(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentMonthVisible(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCriteriaSummary(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusPositive(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageVisible(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEarnedVisible(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14. Flags 0x4000L, which makes executeBindings resolve the colour resource id held by
     * balanceColorRes and apply it to balanceText.
     */
    private boolean onChangeBalanceColorRes(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingVisible(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16. Flags 0x10000L; one visibility value computed from this flag is written to three
     * views (roundupDivider, roundupAmountText and roundupDescriptionText).
     */
    private boolean onChangeRoundupVisible(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCriteriaVisible(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoundupDescription(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateLabel(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorVisible(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEarnedNoteVisible(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBonusBadgeVisible(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoundupAmount(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextMonthVisible(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBonusNoteVisible(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBonusNote(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBonusVisible(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEarnedNote(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInterestEarnedVisible(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEarned(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32, the highest. Its bit is 0x100000000L, past the 32-bit range, which is why the dirty
     * word is a long and the constant carries the L suffix.
     */
    private boolean onChangeFootnote(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Turns the snapshot of dirty bits into view updates in two phases: first it reads and
        // converts each flagged field, then it writes each flagged view. Field n is re-read when
        // dirtyFlags shares a bit with (1L << n) | bit 33 | bit 34. Example: after only nextRate
        // changes, dirtyFlags is 0x1, so 0x1 & 0x600000001L is nonzero and nextRate is read, while
        // 0x1 & 0x600000002L is zero and currentRate is neither read nor written.
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock, then does the work outside it; a change
        // arriving during the pass sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Read once into a local so every field in this pass comes from the same view model even
        // if setViewModel runs concurrently.
        BonusInterestViewModel viewModel = this.mViewModel;
        // Each value below is assigned on every path; when its bit is clear it gets a fallback
        // that is never written to a view, because each setter at the end tests the same mask as
        // its computation.
        int bonusVisibility;
        int bonusNoteVisibility;
        int loadingVisibility;
        int currentMonthVisibility;
        int nextMonthVisibility;
        int interestEarnedVisibility;
        int criteriaVisibility;
        int summaryVisibility;
        String currentRateValue;
        String titleValue;
        String bonusNoteValue;
        String summaryValue;
        int balanceColor;
        int criteriaMetVisibility;
        int earnedVisibility;
        int bodyVisibility;
        int earnedNoteVisibility;
        int bonusBadgeVisibility;
        int messageVisibility;
        int errorVisibility;
        int statusColor;
        String nextRateValue;
        String roundupAmountValue;
        String roundupDescriptionValue;
        String earnedValue;
        String criteriaSummaryValue;
        String balanceValue;
        String earnedNoteValue;
        String messageValue;
        String rateLabelValue;
        String statusValue;
        String footnoteValue;
        int roundupVisibility;
        // 0x7ffffffffL covers bits 0 to 34, every field bit plus the view-model and full-rebind
        // bits; if none is set, the else branch fills fallbacks and no setter below fires.
        if ((0x7ffffffffL & dirtyFlags) != 0L) {
            // Mask 0x600000001L is bit 0 (nextRate) plus bits 33 and 34, so the field is re-read
            // on its own change, on a new view model and on invalidateAll.
            if ((dirtyFlags & 0x600000001L) != 0L) {
                ObservableField observable;
                // With no view model the slot is re-registered with null, which removes any
                // listener left on a previous model's field, and the value becomes null.
                if (viewModel != null) {
                    observable = viewModel.nextRate;
                } else {
                    observable = null;
                }
                // updateRegistration must run before get(): it moves this binding's listener for
                // slot 0 onto the current field, so later changes to that exact field reach
                // onFieldChange case 0.
                updateRegistration(0, observable);
                if (observable != null) {
                    nextRateValue = (String) observable.get();
                } else {
                    nextRateValue = null;
                }
            } else {
                // Fallback only; nextRateText keeps its current text because the setter uses the
                // same mask.
                nextRateValue = null;
            }
            if ((dirtyFlags & 0x600000002L) != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.currentRate;
                } else {
                    observable = null;
                }
                updateRegistration(1, observable);
                if (observable != null) {
                    currentRateValue = (String) observable.get();
                } else {
                    currentRateValue = null;
                }
            } else {
                currentRateValue = null;
            }
            if ((dirtyFlags & 0x600000004L) != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.status;
                } else {
                    observable = null;
                }
                updateRegistration(2, observable);
                if (observable != null) {
                    statusValue = (String) observable.get();
                } else {
                    statusValue = null;
                }
            } else {
                statusValue = null;
            }
            if ((dirtyFlags & 0x600000008L) != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.balance;
                } else {
                    observable = null;
                }
                updateRegistration(3, observable);
                if (observable != null) {
                    balanceValue = (String) observable.get();
                } else {
                    balanceValue = null;
                }
            } else {
                balanceValue = null;
            }
            if ((dirtyFlags & 0x600000010L) != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.summary;
                } else {
                    observable = null;
                }
                updateRegistration(4, observable);
                if (observable != null) {
                    summaryValue = (String) observable.get();
                } else {
                    summaryValue = null;
                }
            } else {
                summaryValue = null;
            }
            // Visibility fields follow one rule: a Boolean read from the field, with null (missing
            // view model, unset field) treated as false, maps false to View.GONE and true to
            // View.VISIBLE.
            long summaryVisibleDirty = dirtyFlags & 0x600000020L;
            if (summaryVisibleDirty != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.summaryVisible;
                } else {
                    observable = null;
                }
                updateRegistration(5, observable);
                Boolean boxed;
                if (observable != null) {
                    boxed = (Boolean) observable.get();
                } else {
                    boxed = null;
                }
                boolean flag;
                // Unboxing a null Boolean would throw NullPointerException, so null is turned into
                // false first; a null summaryVisible therefore hides summaryText.
                if (boxed == null) {
                    flag = false;
                } else {
                    flag = boxed;
                }
                // ORs a high bit into the local snapshot only; mDirtyFlags is untouched, and no
                // setter mask below reaches above bit 34.
                if (summaryVisibleDirty != 0L && !flag) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                if (!flag) {
                    summaryVisibility = View.GONE;
                } else {
                    summaryVisibility = View.VISIBLE;
                }
            } else {
                // VISIBLE here is a fallback for the not-dirty case; summaryText's visibility
                // setter is skipped under the same mask, so the view keeps its current state.
                summaryVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x600000040L) != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.bodyVisible;
                } else {
                    observable = null;
                }
                updateRegistration(6, observable);
                Boolean boxed;
                if (observable != null) {
                    boxed = (Boolean) observable.get();
                } else {
                    boxed = null;
                }
                // Same null-means-hidden rule in one expression: null or false gives View.GONE for
                // the slot-7 layout, only Boolean.TRUE gives View.VISIBLE.
                if (boxed == null ? true : !boxed.booleanValue()) {
                    bodyVisibility = View.GONE;
                } else {
                    bodyVisibility = View.VISIBLE;
                }
            } else {
                bodyVisibility = View.VISIBLE;
            }
            long criteriaMetDirty = dirtyFlags & 0x600000080L;
            if (criteriaMetDirty != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.criteriaMetVisible;
                } else {
                    observable = null;
                }
                updateRegistration(7, observable);
                Boolean boxed;
                if (observable != null) {
                    boxed = (Boolean) observable.get();
                } else {
                    boxed = null;
                }
                boolean flag;
                if (boxed == null) {
                    flag = false;
                } else {
                    flag = boxed;
                }
                if (criteriaMetDirty != 0L) {
                    // Records in the local snapshot which way criteriaMetVisible resolved; as with
                    // the other such lines, only the local copy changes.
                    dirtyFlags |= flag ? 72057594037927936L : 36028797018963968L;
                }
                if (!flag) {
                    criteriaMetVisibility = View.GONE;
                } else {
                    criteriaMetVisibility = View.VISIBLE;
                }
            } else {
                criteriaMetVisibility = View.VISIBLE;
            }
            long currentMonthDirty = dirtyFlags & 0x600000100L;
            if (currentMonthDirty != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.currentMonthVisible;
                } else {
                    observable = null;
                }
                updateRegistration(8, observable);
                Boolean boxed;
                if (observable != null) {
                    boxed = (Boolean) observable.get();
                } else {
                    boxed = null;
                }
                boolean flag;
                if (boxed == null) {
                    flag = false;
                } else {
                    flag = boxed;
                }
                if (currentMonthDirty != 0L) {
                    dirtyFlags |= flag ? 1152921504606846976L : 576460752303423488L;
                }
                if (!flag) {
                    currentMonthVisibility = View.GONE;
                } else {
                    currentMonthVisibility = View.VISIBLE;
                }
            } else {
                currentMonthVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x600000200L) != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.criteriaSummary;
                } else {
                    observable = null;
                }
                updateRegistration(9, observable);
                if (observable != null) {
                    criteriaSummaryValue = (String) observable.get();
                } else {
                    criteriaSummaryValue = null;
                }
            } else {
                criteriaSummaryValue = null;
            }
            // statusPositive does not drive visibility; it picks statusText's text colour between
            // two fixed colour resources, with null treated as false.
            long statusPositiveDirty = dirtyFlags & 0x600000400L;
            if (statusPositiveDirty != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.statusPositive;
                } else {
                    observable = null;
                }
                updateRegistration(10, observable);
                Boolean boxed;
                if (observable != null) {
                    boxed = (Boolean) observable.get();
                } else {
                    boxed = null;
                }
                boolean flag;
                if (boxed == null) {
                    flag = false;
                } else {
                    flag = boxed;
                }
                if (statusPositiveDirty != 0L) {
                    dirtyFlags |= flag ? 4611686018427387904L : 2305843009213693952L;
                }
                View colorView;
                int colorRes;
                // Both branches use statusText as the source of the Context or Resources; only the
                // resource id differs between true and false.
                if (flag) {
                    colorView = statusText;
                    colorRes = 2131099774;
                } else {
                    colorView = statusText;
                    colorRes = 2131099916;
                }
                // Context.getColor exists from API 23 (M); older devices use the Resources
                // overload, which takes no theme.
                statusColor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? colorView.getContext().getColor(colorRes) : colorView.getResources().getColor(colorRes);
            } else {
                // Fallback only; the colour setter for statusText is gated by the same
                // 0x600000400L mask, so 0 is never applied as a colour.
                statusColor = 0;
            }
            long messageVisibleDirty = dirtyFlags & 0x600000800L;
            if (messageVisibleDirty != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.messageVisible;
                } else {
                    observable = null;
                }
                updateRegistration(11, observable);
                Boolean boxed;
                if (observable != null) {
                    boxed = (Boolean) observable.get();
                } else {
                    boxed = null;
                }
                boolean flag;
                if (boxed == null) {
                    flag = false;
                } else {
                    flag = boxed;
                }
                if (messageVisibleDirty != 0L) {
                    dirtyFlags |= flag ? 1099511627776L : 549755813888L;
                }
                if (!flag) {
                    messageVisibility = View.GONE;
                } else {
                    messageVisibility = View.VISIBLE;
                }
            } else {
                messageVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x600001000L) != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.earnedVisible;
                } else {
                    observable = null;
                }
                updateRegistration(12, observable);
                Boolean boxed;
                if (observable != null) {
                    boxed = (Boolean) observable.get();
                } else {
                    boxed = null;
                }
                if (boxed == null ? true : !boxed.booleanValue()) {
                    earnedVisibility = View.GONE;
                } else {
                    earnedVisibility = View.VISIBLE;
                }
            } else {
                earnedVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x600002000L) != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.message;
                } else {
                    observable = null;
                }
                updateRegistration(13, observable);
                if (observable != null) {
                    messageValue = (String) observable.get();
                } else {
                    messageValue = null;
                }
            } else {
                messageValue = null;
            }
            // balanceColorRes holds a colour resource id rather than a colour; it is resolved here
            // against contextView's Context.
            if ((dirtyFlags & 0x600004000L) != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.balanceColorRes;
                } else {
                    observable = null;
                }
                updateRegistration(14, observable);
                Integer boxed;
                if (observable != null) {
                    boxed = (Integer) observable.get();
                } else {
                    boxed = null;
                }
                // A null field gives resource id 0, which is passed to the lookup as is.
                int colorRes = boxed == null ? 0 : boxed.intValue();
                // ContextCompat.getColor resolves the id on any API level, so no explicit version
                // check is needed here, unlike the status colour.
                balanceColor = androidx.core.content.ContextCompat.getColor(contextView.getContext(), colorRes);
            } else {
                balanceColor = 0;
            }
            long loadingDirty = dirtyFlags & 0x600008000L;
            if (loadingDirty != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.loadingVisible;
                } else {
                    observable = null;
                }
                updateRegistration(15, observable);
                Boolean boxed;
                if (observable != null) {
                    boxed = (Boolean) observable.get();
                } else {
                    boxed = null;
                }
                boolean flag;
                if (boxed == null) {
                    flag = false;
                } else {
                    flag = boxed;
                }
                if (loadingDirty != 0L) {
                    dirtyFlags |= flag ? 288230376151711744L : 144115188075855872L;
                }
                if (!flag) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = View.VISIBLE;
            }
            // roundupVisible is computed once and fanned out to three views in the setter phase.
            long roundupDirty = dirtyFlags & 0x600010000L;
            if (roundupDirty != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.roundupVisible;
                } else {
                    observable = null;
                }
                updateRegistration(16, observable);
                Boolean boxed;
                if (observable != null) {
                    boxed = (Boolean) observable.get();
                } else {
                    boxed = null;
                }
                boolean flag;
                if (boxed == null) {
                    flag = false;
                } else {
                    flag = boxed;
                }
                if (roundupDirty != 0L) {
                    dirtyFlags |= flag ? 274877906944L : 137438953472L;
                }
                if (!flag) {
                    roundupVisibility = View.GONE;
                } else {
                    roundupVisibility = View.VISIBLE;
                }
            } else {
                roundupVisibility = View.VISIBLE;
            }
            long criteriaDirty = dirtyFlags & 0x600020000L;
            if (criteriaDirty != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.criteriaVisible;
                } else {
                    observable = null;
                }
                updateRegistration(17, observable);
                Boolean boxed;
                if (observable != null) {
                    boxed = (Boolean) observable.get();
                } else {
                    boxed = null;
                }
                boolean flag;
                if (boxed == null) {
                    flag = false;
                } else {
                    flag = boxed;
                }
                if (criteriaDirty != 0L) {
                    dirtyFlags |= flag ? 1125899906842624L : 562949953421312L;
                }
                if (!flag) {
                    criteriaVisibility = View.GONE;
                } else {
                    criteriaVisibility = View.VISIBLE;
                }
            } else {
                criteriaVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x600040000L) != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.roundupDescription;
                } else {
                    observable = null;
                }
                updateRegistration(18, observable);
                if (observable != null) {
                    roundupDescriptionValue = (String) observable.get();
                } else {
                    roundupDescriptionValue = null;
                }
            } else {
                roundupDescriptionValue = null;
            }
            if ((dirtyFlags & 0x600080000L) != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.rateLabel;
                } else {
                    observable = null;
                }
                updateRegistration(19, observable);
                if (observable != null) {
                    rateLabelValue = (String) observable.get();
                } else {
                    rateLabelValue = null;
                }
            } else {
                rateLabelValue = null;
            }
            long errorDirty = dirtyFlags & 0x600100000L;
            if (errorDirty != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.errorVisible;
                } else {
                    observable = null;
                }
                updateRegistration(20, observable);
                Boolean boxed;
                if (observable != null) {
                    boxed = (Boolean) observable.get();
                } else {
                    boxed = null;
                }
                boolean flag;
                if (boxed == null) {
                    flag = false;
                } else {
                    flag = boxed;
                }
                if (errorDirty != 0L) {
                    dirtyFlags |= flag ? 281474976710656L : 140737488355328L;
                }
                if (!flag) {
                    errorVisibility = View.GONE;
                } else {
                    errorVisibility = View.VISIBLE;
                }
            } else {
                errorVisibility = View.VISIBLE;
            }
            long earnedNoteVisibleDirty = dirtyFlags & 0x600200000L;
            if (earnedNoteVisibleDirty != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.earnedNoteVisible;
                } else {
                    observable = null;
                }
                updateRegistration(21, observable);
                Boolean boxed;
                if (observable != null) {
                    boxed = (Boolean) observable.get();
                } else {
                    boxed = null;
                }
                boolean flag;
                if (boxed == null) {
                    flag = false;
                } else {
                    flag = boxed;
                }
                if (earnedNoteVisibleDirty != 0L) {
                    dirtyFlags |= flag ? 4503599627370496L : 2251799813685248L;
                }
                if (!flag) {
                    earnedNoteVisibility = View.GONE;
                } else {
                    earnedNoteVisibility = View.VISIBLE;
                }
            } else {
                earnedNoteVisibility = View.VISIBLE;
            }
            long bonusBadgeDirty = dirtyFlags & 0x600400000L;
            if (bonusBadgeDirty != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.bonusBadgeVisible;
                } else {
                    observable = null;
                }
                updateRegistration(22, observable);
                Boolean boxed;
                if (observable != null) {
                    boxed = (Boolean) observable.get();
                } else {
                    boxed = null;
                }
                boolean flag;
                if (boxed == null) {
                    flag = false;
                } else {
                    flag = boxed;
                }
                if (bonusBadgeDirty != 0L) {
                    dirtyFlags |= flag ? 70368744177664L : 35184372088832L;
                }
                if (!flag) {
                    bonusBadgeVisibility = View.GONE;
                } else {
                    bonusBadgeVisibility = View.VISIBLE;
                }
            } else {
                bonusBadgeVisibility = View.VISIBLE;
            }
            // Slot 23 covers the roundup amount text; the same views' visibility comes from slot
            // 16, so text and visibility update independently.
            if ((dirtyFlags & 0x600800000L) != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.roundupAmount;
                } else {
                    observable = null;
                }
                updateRegistration(23, observable);
                if (observable != null) {
                    roundupAmountValue = (String) observable.get();
                } else {
                    roundupAmountValue = null;
                }
            } else {
                roundupAmountValue = null;
            }
            long nextMonthDirty = dirtyFlags & 0x601000000L;
            if (nextMonthDirty != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.nextMonthVisible;
                } else {
                    observable = null;
                }
                updateRegistration(24, observable);
                Boolean boxed;
                if (observable != null) {
                    boxed = (Boolean) observable.get();
                } else {
                    boxed = null;
                }
                boolean flag;
                if (boxed == null) {
                    flag = false;
                } else {
                    flag = boxed;
                }
                if (nextMonthDirty != 0L) {
                    dirtyFlags |= flag ? 18014398509481984L : 9007199254740992L;
                }
                if (!flag) {
                    nextMonthVisibility = View.GONE;
                } else {
                    nextMonthVisibility = View.VISIBLE;
                }
            } else {
                nextMonthVisibility = View.VISIBLE;
            }
            long bonusNoteVisibleDirty = dirtyFlags & 0x602000000L;
            if (bonusNoteVisibleDirty != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.bonusNoteVisible;
                } else {
                    observable = null;
                }
                updateRegistration(25, observable);
                Boolean boxed;
                if (observable != null) {
                    boxed = (Boolean) observable.get();
                } else {
                    boxed = null;
                }
                boolean flag;
                if (boxed == null) {
                    flag = false;
                } else {
                    flag = boxed;
                }
                if (bonusNoteVisibleDirty != 0L) {
                    dirtyFlags |= flag ? 68719476736L : 34359738368L;
                }
                if (!flag) {
                    bonusNoteVisibility = View.GONE;
                } else {
                    bonusNoteVisibility = View.VISIBLE;
                }
            } else {
                bonusNoteVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x604000000L) != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.bonusNote;
                } else {
                    observable = null;
                }
                updateRegistration(26, observable);
                if (observable != null) {
                    bonusNoteValue = (String) observable.get();
                } else {
                    bonusNoteValue = null;
                }
            } else {
                bonusNoteValue = null;
            }
            long bonusDirty = dirtyFlags & 0x608000000L;
            if (bonusDirty != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.bonusVisible;
                } else {
                    observable = null;
                }
                updateRegistration(27, observable);
                Boolean boxed;
                if (observable != null) {
                    boxed = (Boolean) observable.get();
                } else {
                    boxed = null;
                }
                boolean flag;
                if (boxed == null) {
                    flag = false;
                } else {
                    flag = boxed;
                }
                if (bonusDirty != 0L) {
                    dirtyFlags |= flag ? 4398046511104L : 2199023255552L;
                }
                if (!flag) {
                    bonusVisibility = View.GONE;
                } else {
                    bonusVisibility = View.VISIBLE;
                }
            } else {
                bonusVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x610000000L) != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.title;
                } else {
                    observable = null;
                }
                updateRegistration(28, observable);
                if (observable != null) {
                    titleValue = (String) observable.get();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x620000000L) != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.earnedNote;
                } else {
                    observable = null;
                }
                updateRegistration(29, observable);
                if (observable != null) {
                    earnedNoteValue = (String) observable.get();
                } else {
                    earnedNoteValue = null;
                }
            } else {
                earnedNoteValue = null;
            }
            long interestEarnedDirty = dirtyFlags & 0x640000000L;
            if (interestEarnedDirty != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.interestEarnedVisible;
                } else {
                    observable = null;
                }
                updateRegistration(30, observable);
                Boolean boxed;
                if (observable != null) {
                    boxed = (Boolean) observable.get();
                } else {
                    boxed = null;
                }
                boolean flag;
                if (boxed == null) {
                    flag = false;
                } else {
                    flag = boxed;
                }
                if (interestEarnedDirty != 0L) {
                    dirtyFlags |= flag ? 17592186044416L : 8796093022208L;
                }
                if (!flag) {
                    interestEarnedVisibility = View.GONE;
                } else {
                    interestEarnedVisibility = View.VISIBLE;
                }
            } else {
                interestEarnedVisibility = View.VISIBLE;
            }
            // The mask is written constant-first but is the same test: bit 31 (earned) plus bits
            // 33 and 34.
            if ((0x680000000L & dirtyFlags) != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.earned;
                } else {
                    observable = null;
                }
                updateRegistration(31, observable);
                if (observable != null) {
                    earnedValue = (String) observable.get();
                } else {
                    earnedValue = null;
                }
            } else {
                earnedValue = null;
            }
            // Mask 0x700000000L is bit 32 (footnote) together with bits 33 and 34, the last field
            // slot.
            if ((dirtyFlags & 0x700000000L) != 0L) {
                ObservableField observable;
                if (viewModel != null) {
                    observable = viewModel.footnote;
                } else {
                    observable = null;
                }
                updateRegistration(32, observable);
                if (observable != null) {
                    footnoteValue = (String) observable.get();
                } else {
                    footnoteValue = null;
                }
            } else {
                footnoteValue = null;
            }
        } else {
            // No field bit, bit 33 or bit 34 was set, so every value gets its fallback only to
            // satisfy definite assignment; no setter below fires on this path.
            bonusVisibility = View.VISIBLE;
            bonusNoteVisibility = View.VISIBLE;
            loadingVisibility = View.VISIBLE;
            currentMonthVisibility = View.VISIBLE;
            nextMonthVisibility = View.VISIBLE;
            interestEarnedVisibility = View.VISIBLE;
            criteriaVisibility = View.VISIBLE;
            summaryVisibility = View.VISIBLE;
            footnoteValue = null;
            currentRateValue = null;
            titleValue = null;
            bonusNoteValue = null;
            summaryValue = null;
            balanceColor = 0;
            criteriaMetVisibility = View.VISIBLE;
            earnedVisibility = View.VISIBLE;
            bodyVisibility = View.VISIBLE;
            roundupVisibility = View.VISIBLE;
            earnedNoteVisibility = View.VISIBLE;
            bonusBadgeVisibility = View.VISIBLE;
            messageVisibility = View.VISIBLE;
            errorVisibility = View.VISIBLE;
            statusColor = 0;
            nextRateValue = null;
            roundupAmountValue = null;
            roundupDescriptionValue = null;
            earnedValue = null;
            criteriaSummaryValue = null;
            balanceValue = null;
            earnedNoteValue = null;
            messageValue = null;
            rateLabelValue = null;
            statusValue = null;
        }
        // Setter phase: each view property is written only when its own mask matches, so an
        // unchanged field never resets a view. TextViewBindingAdapter.setText is used instead of
        // calling setText directly on the view.
        if ((dirtyFlags & 0x600000010L) != 0L) {
            TextViewBindingAdapter.setText(this.summaryText, summaryValue);
        }
        // Visibility and text of summaryText have separate masks (bit 5 and bit 4), so hiding it
        // leaves its text untouched and vice versa.
        if ((dirtyFlags & 0x600000020L) != 0L) {
            this.summaryText.setVisibility(summaryVisibility);
        }
        if ((dirtyFlags & 0x608000000L) != 0L) {
            this.bonusSection.setVisibility(bonusVisibility);
        }
        if ((dirtyFlags & 0x604000000L) != 0L) {
            TextViewBindingAdapter.setText(this.bonusNoteText, bonusNoteValue);
        }
        if ((dirtyFlags & 0x602000000L) != 0L) {
            this.bonusNoteText.setVisibility(bonusNoteVisibility);
        }
        if ((dirtyFlags & 0x610000000L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x600008000L) != 0L) {
            this.loadingSection.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x600000100L) != 0L) {
            this.currentMonthSection.setVisibility(currentMonthVisibility);
        }
        if ((dirtyFlags & 0x601000000L) != 0L) {
            this.nextMonthSection.setVisibility(nextMonthVisibility);
        }
        if ((dirtyFlags & 0x640000000L) != 0L) {
            this.interestEarnedSection.setVisibility(interestEarnedVisibility);
        }
        if ((dirtyFlags & 0x600000002L) != 0L) {
            TextViewBindingAdapter.setText(this.currentRateText, currentRateValue);
        }
        if ((0x600020000L & dirtyFlags) != 0L) {
            this.criteriaSection.setVisibility(criteriaVisibility);
        }
        if ((0x700000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.footnoteText, footnoteValue);
        }
        if ((dirtyFlags & 0x600000001L) != 0L) {
            TextViewBindingAdapter.setText(this.nextRateText, nextRateValue);
        }
        // Bit 16 drives three views at once; any view that should follow roundupVisible must be
        // added inside this block.
        if ((0x600010000L & dirtyFlags) != 0L) {
            this.roundupDivider.setVisibility(roundupVisibility);
            this.roundupAmountText.setVisibility(roundupVisibility);
            this.roundupDescriptionText.setVisibility(roundupVisibility);
        }
        if ((0x600800000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.roundupAmountText, roundupAmountValue);
        }
        if ((0x600040000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.roundupDescriptionText, roundupDescriptionValue);
        }
        // The slot-7 container from the constructor, shown or hidden by bodyVisible.
        if ((0x600000040L & dirtyFlags) != 0L) {
            this.mboundView7.setVisibility(bodyVisibility);
        }
        if ((0x680000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.earnedText, earnedValue);
        }
        if ((0x600001000L & dirtyFlags) != 0L) {
            this.earnedText.setVisibility(earnedVisibility);
        }
        if ((0x600000080L & dirtyFlags) != 0L) {
            this.criteriaMetSection.setVisibility(criteriaMetVisibility);
        }
        if ((0x600000200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.criteriaSummaryText, criteriaSummaryValue);
        }
        if ((dirtyFlags & 0x600000008L) != 0L) {
            TextViewBindingAdapter.setText(this.balanceText, balanceValue);
        }
        // Applies the colour resolved from balanceColorRes; text and colour of balanceText come
        // from different slots (3 and 14).
        if ((0x600004000L & dirtyFlags) != 0L) {
            this.balanceText.setTextColor(balanceColor);
        }
        if ((0x620000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.earnedNoteText, earnedNoteValue);
        }
        if ((0x600200000L & dirtyFlags) != 0L) {
            this.earnedNoteText.setVisibility(earnedNoteVisibility);
        }
        if ((0x600400000L & dirtyFlags) != 0L) {
            this.bonusBadge.setVisibility(bonusBadgeVisibility);
        }
        if ((0x600002000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, messageValue);
        }
        if ((0x600000800L & dirtyFlags) != 0L) {
            this.messageText.setVisibility(messageVisibility);
        }
        if ((0x600100000L & dirtyFlags) != 0L) {
            this.errorSection.setVisibility(errorVisibility);
        }
        if ((0x600080000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.rateLabelText, rateLabelValue);
        }
        // statusText gets its colour from slot 10 and its text from slot 2; the two writes are
        // independent and their order does not matter.
        if ((0x600000400L & dirtyFlags) != 0L) {
            this.statusText.setTextColor(statusColor);
        }
        // Last write of the pass; after it returns the views match the snapshot, and any bit set
        // meanwhile is left for the next pass.
        if ((dirtyFlags & 0x600000004L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, statusValue);
        }
    }
}
