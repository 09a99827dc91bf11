/*
 * Binds the benefit summary text from a presenter's state to the round-up tab's views. The
 * constructor maps the inflated layout into an eleven-slot array, passes the slots to the base
 * binding, tags the root and schedules a first bind. Setting the presenter or a change in its
 * observed state raises bits in mDirtyFlags. executeBindings later reads presenter.state,
 * re-observes it as local field 0 and writes state.benefitSummary into benefitText.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import au.com.dorvevik.android.R;
import androidx.databinding.DataBindingComponent;

public final class EverydayImpactTabBindingImpl extends EverydayImpactTabBinding {
	/**
	 * Maps view ids to array slots for mapBindings; slots 0 and 1 are not in this table, and the
	 * constructor reads them as parentLayout and benefitText.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.eruBenefits, 2);
		sViewsWithIds.put(R.id.eruThisYearBenefits, 3);
		sViewsWithIds.put(R.id.EruBenefitsCurrentYear, 4);
		sViewsWithIds.put(R.id.totalThisYearAmt, 5);
		sViewsWithIds.put(R.id.eruImageNextThisFinYear, 6);
		sViewsWithIds.put(R.id.eru_earned_divider, 7);
		sViewsWithIds.put(R.id.eruPrevYearBenefits, 8);
		sViewsWithIds.put(R.id.eruBenefitsPrevYear, 9);
		sViewsWithIds.put(R.id.eruImageNextPrevFinYear, 10);
	}

	/**
	 * Bit 0x1 marks a state change with field id 0, 0x2 a new presenter, 0x4 a change with field
	 * id 42 and 0x8 a full invalidation; guarded by this object's lock.
	 */
	private long mDirtyFlags;

	public EverydayImpactTabBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
	}

	private EverydayImpactTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order must match EverydayImpactTabBinding's parameters; for example, slot 4
		// (EruBenefitsCurrentYear) becomes nameText.
		super(bindingComponent, root, (BindableText) bindings[4], (BindableText) bindings[2], (BindableText) bindings[9], (BindableText) bindings[1], (View) bindings[7], (ImageView) bindings[10], (ImageView) bindings[6], (LinearLayout) bindings[0], (LinearLayout) bindings[8], (LinearLayout) bindings[3], (TextView) bindings[5]);
		this.mDirtyFlags = -1L;
		this.benefitText.setTag(null);
		this.parentLayout.setTag("eruParent");
		// Lets DataBindingUtil.getBinding find this binding from its root view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// Overwrites the flags instead of ORing them; the single full-rebind bit still
				// passes the 0xf test in executeBindings.
				mDirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final void setPresenter(app.ui.RewardsSummaryPresenter Presenter) {
		this.presenter = Presenter;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(44);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeState((app.ui.RewardsViewState) object, fieldId);
		}
		return false;
	}
	private boolean onChangeState(app.ui.RewardsViewState State, int fieldId) {
		switch (fieldId) {
			case 0 :
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			case 42 :
				synchronized(this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Reading and clearing under one lock keeps a flag raised during the bind below for
			// the next pass.
			mDirtyFlags = 0;
		}
		app.ui.RewardsSummaryPresenter Presenter = EverydayImpactTabBindingImpl.this.presenter;
		app.ui.RewardsViewState state = null;
		java.lang.String benefitSummary = null;

		if ((dirtyFlags & 0xfL) != 0) {
			if (Presenter != null) {
				// read Presenter.state
				state = Presenter.state;
			}
			// Called even when state is null, so observation of a previous state object is
			// dropped.
			updateRegistration(0, state);

			if (state != null) {
				benefitSummary = state.benefitSummary;
			}
		}
		if ((dirtyFlags & 0xfL) != 0) {
			// With a null presenter or null state, benefitSummary stays null and that null is what
			// setText receives.
			this.benefitText.setText(benefitSummary);
		}
	}
}
