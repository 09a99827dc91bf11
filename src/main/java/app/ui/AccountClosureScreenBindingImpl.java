/*
 * Binds a RewardsPresenter's textSettings to the account-closure screen's views, using a long
 * dirty mask that records what changed. Setting the presenter or invalidating sets bits and
 * schedules a rebind. Property changes on the observed settings object arrive through
 * onFieldChange and become single bits. executeBindings snapshots and clears the mask, reads only
 * the strings and visibility flags whose masks are hit, then applies each to its views under the
 * same mask. Some visibility flags drive two or three views at once, some of them inversely.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AccountClosureScreenBindingImpl extends AccountClosureScreenBinding {
    /**
     * Ids of views with no binding expression, mapped to the object-array slots 21 to 26 that the
     * constructor reads them from.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Bits 0 to 19 come from setPresenter and from settings property changes; bit 20 (0x100000)
     * means rebind everything. Every mask in executeBindings includes bits 0, 1 and 20.
     */
    private long dirtyFlags;
    private final ScrollView scrollView;

    static {
        viewsWithIds.put(au.com.dorvevik.android.R.id.container, 21);
        viewsWithIds.put(au.com.dorvevik.android.R.id.divider1, 22);
        viewsWithIds.put(au.com.dorvevik.android.R.id.divider2, 23);
        viewsWithIds.put(au.com.dorvevik.android.R.id.divider3, 24);
        viewsWithIds.put(au.com.dorvevik.android.R.id.divider4, 25);
        viewsWithIds.put(au.com.dorvevik.android.R.id.disclaimer, 26);
    }

    public AccountClosureScreenBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Views are gathered into 27 slots: slot 0 is the root ScrollView, 1 to 20 are the bound
        // views, and 21 to 26 are the views listed in viewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 27, null, viewsWithIds));
    }

    private AccountClosureScreenBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot indexes must line up with the base constructor's parameter order; a mismatched
        // index fails the cast or hands the wrong view to a field.
        super(dataBindingComponent, view, (BindableContainer) objArr[21], (StyledTextView) objArr[1], (StyledTextView) objArr[26], (View) objArr[22], (View) objArr[23], (View) objArr[24], (View) objArr[25], (StyledTextView) objArr[20], (StyledTextView) objArr[4], (StyledTextView) objArr[3], (SectionView) objArr[7], (BindableContainer) objArr[2], (BindableContainer) objArr[5], (StyledTextView) objArr[6], (StyledTextView) objArr[16], (StyledTextView) objArr[15], (SectionView) objArr[19], (BindableContainer) objArr[14], (BindableContainer) objArr[17], (StyledTextView) objArr[18], (StyledTextView) objArr[10], (StyledTextView) objArr[9], (SectionView) objArr[13], (BindableContainer) objArr[8], (BindableContainer) objArr[11], (StyledTextView) objArr[12]);
        this.dirtyFlags = -1;
        // Clears the layout tags on each bound view now that the views are held in fields.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.scrollView = (ScrollView) objArr[0];
        this.scrollView.setTag(null);
        this.summaryText.setTag(null);
        this.descriptionText.setTag(null);
        this.primaryMessage.setTag(null);
        this.optionalSection.setTag(null);
        this.extraDetailsHeader.setTag(null);
        this.alternateMessageText.setTag(null);
        this.detailText.setTag(null);
        this.noteText.setTag(null);
        this.legacyBanner.setTag(null);
        this.valueRow.setTag(null);
        this.extraDetailsBody.setTag(null);
        this.infoText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.valueGroup.setTag(null);
        this.infoRow.setTag(null);
        this.extraDetailsFooter.setTag(null);
        this.fallbackText.setTag(null);
        // Stores this binding on the root view so the library can find it again from the view,
        // e.g. through DataBindingUtil.getBinding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Marks everything dirty so the first pass binds all views
            this.dirtyFlags = 1048576;
        }
        // Schedules the first executeBindings instead of binding synchronously here.
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1048576 is bit 20, present in every view mask, so the next pass rewrites every view.
            this.dirtyFlags = 1048576;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own mask is checked.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void setPresenter(RewardsPresenter rewardsPresenter) {
        // Bit 1 (value 2) is in every mask, so a new presenter refreshes all views and
        // re-registers the settings listener on the next pass.
        this.viewModel = rewardsPresenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Tells observers of this binding that the presenter property changed; the rebind request
        // follows.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the settings object registered in executeBindings, which registers no
        // other local field, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onTextSettingsChange((RewardsTextSettings) obj, fieldId);
    }

    /**
     * Maps each changed property id of the settings object to one dirty bit. For example, id 22
     * sets 128 (0x80), which only the alternateMessage mask 0x100083 tests. Returning true asks
     * for a rebind; an unlisted id returns false and requests nothing.
     */
    private boolean onTextSettingsChange(RewardsTextSettings rewardsTextSettings, int i) {
        // Id 0 sets bit 0, which every mask includes, so it refreshes all views just as a
        // presenter change does.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 11) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i == 35) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i == 20) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (i == 19) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (i == 38) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (i == 22) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (i == 21) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        } else if (i == 37) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        } else if (i == 28) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        } else if (i == 27) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        } else if (i == 30) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        } else if (i == 29) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        } else if (i == 36) {
            synchronized (this) {
                this.dirtyFlags |= 16384;
            }
            return true;
        } else if (i == 24) {
            synchronized (this) {
                this.dirtyFlags |= 32768;
            }
            return true;
        } else if (i == 23) {
            synchronized (this) {
                this.dirtyFlags |= 65536;
            }
            return true;
        } else if (i == 26) {
            synchronized (this) {
                this.dirtyFlags |= 131072;
            }
            return true;
        } else if (i == 25) {
            synchronized (this) {
                this.dirtyFlags |= 262144;
            }
            return true;
        } else if (i != 12) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 524288;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock, so a change arriving while views are being
        // set marks fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so every read in this pass uses the same presenter reference.
        RewardsPresenter viewModel = this.viewModel;
        String fallback = null;
        String detail;
        String subtitle;
        String title;
        String description;
        String note;
        String alternateMessage;
        String summary;
        String info;
        String label;
        String value;
        int optionalSectionVisibility;
        int primaryMessageVisibility;
        int extraDetailsVisibility;
        int legacyBannerVisibility;
        int alternateMessageVisibility;
        int infoRowVisibility;
        int fallbackVisibility;
        int valueGroupVisibility;
        int valueRowVisibility;
        // 0x1fffff covers bits 0 to 20. When none of them is set, the else branch fills defaults,
        // but every setter mask below lies in that range, so no view is touched.
        if ((0x1fffffL & dirtyFlags) != 0L) {
            RewardsTextSettings textSettings;
            // A null presenter gives null settings: every string becomes null and every visibility
            // flag read from settings is taken as false.
            if (viewModel != null) {
                textSettings = viewModel.textSettings;
            } else {
                textSettings = null;
            }
            // Points the local field 0 listener at the current settings object, so changes on a
            // newly set object reach onFieldChange and the previous object stops notifying.
            updateRegistration(0, textSettings);
            // 0x100083 is bit 0 (settings object), bit 1 (presenter), bit 7 (property id 22) and
            // bit 20 (invalidate all); any of them re-reads alternateMessage.
            if ((dirtyFlags & 0x100083L) != 0L && textSettings != null) {
                alternateMessage = textSettings.alternateMessage;
            } else {
                alternateMessage = null;
            }
            long valueRowFlags = dirtyFlags & 0x104003L;
            if (valueRowFlags != 0L) {
                boolean valueRowVisible;
                if (textSettings != null) {
                    valueRowVisible = textSettings.valueRowVisible;
                } else {
                    valueRowVisible = false;
                }
                if (valueRowFlags != 0L) {
                    dirtyFlags |= valueRowVisible ? 274877906944L : 137438953472L;
                }
                // A false or missing flag hides the row.
                if (!valueRowVisible) {
                    valueRowVisibility = View.GONE;
                } else {
                    valueRowVisibility = View.VISIBLE;
                }
            } else {
                // Only reached when the valueRow mask is clear, and then the valueRow setter below
                // is skipped as well.
                valueRowVisibility = View.VISIBLE;
            }
            // description uses bit 4 (property id 20).
            description = (dirtyFlags & 0x100013L) != 0L && textSettings != null ? textSettings.description : null;
            // info uses bit 17 (property id 26).
            if ((dirtyFlags & 0x120003L) != 0L && textSettings != null) {
                info = textSettings.info;
            } else {
                info = null;
            }
            // Bit 13 (id 29) drives two views inversely: true shows valueGroup and hides
            // fallbackText, while false or null settings show fallbackText and hide valueGroup.
            long valueGroupFlags = dirtyFlags & 0x102003L;
            if (valueGroupFlags != 0L) {
                boolean valueGroupVisible;
                if (textSettings != null) {
                    valueGroupVisible = textSettings.valueGroupVisible;
                } else {
                    valueGroupVisible = false;
                }
                if (valueGroupFlags != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (valueGroupVisible) {
                        updatedFlags = dirtyFlags | 0x10000000L;
                        extraFlag = 1073741824L;
                    } else {
                        updatedFlags = dirtyFlags | 0x8000000L;
                        extraFlag = 536870912L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
                if (valueGroupVisible) {
                    valueGroupVisibility = View.VISIBLE;
                } else {
                    valueGroupVisibility = View.GONE;
                }
                if (valueGroupVisible) {
                    fallbackVisibility = View.GONE;
                } else {
                    fallbackVisibility = View.VISIBLE;
                }
            } else {
                // Both defaults stand only when this mask is clear, and then the setters for these
                // two views are skipped too.
                fallbackVisibility = View.VISIBLE;
                valueGroupVisibility = View.VISIBLE;
            }
            // title uses bit 2 (id 11); note uses bit 15 (id 24).
            title = (dirtyFlags & 0x100007L) != 0L && textSettings != null ? textSettings.title : null;
            note = (dirtyFlags & 0x108003L) != 0L && textSettings != null ? textSettings.note : null;
            // label uses bit 11 (id 27).
            if ((dirtyFlags & 0x100803L) != 0L && textSettings != null) {
                label = textSettings.label;
            } else {
                label = null;
            }
            // Bit 6 (id 38) drives one flag shared by the extra-details header, body and footer,
            // so all three show or hide together.
            long extraDetailsFlags = dirtyFlags & 0x100043L;
            if (extraDetailsFlags != 0L) {
                boolean extraDetailsVisible;
                if (textSettings != null) {
                    extraDetailsVisible = textSettings.extraDetailsVisible;
                } else {
                    extraDetailsVisible = false;
                }
                if (extraDetailsFlags != 0L) {
                    dirtyFlags |= extraDetailsVisible ? 4194304L : 2097152L;
                }
                if (!extraDetailsVisible) {
                    extraDetailsVisibility = View.GONE;
                } else {
                    extraDetailsVisibility = View.VISIBLE;
                }
            } else {
                extraDetailsVisibility = View.VISIBLE;
            }
            // infoRow uses bit 9 (id 37); false or null settings hide the row.
            long infoRowFlags = dirtyFlags & 0x100203L;
            if (infoRowFlags != 0L) {
                boolean infoRowVisible;
                if (textSettings != null) {
                    infoRowVisible = textSettings.infoRowVisible;
                } else {
                    infoRowVisible = false;
                }
                if (infoRowFlags != 0L) {
                    dirtyFlags |= infoRowVisible ? 16777216L : 8388608L;
                }
                if (!infoRowVisible) {
                    infoRowVisibility = View.GONE;
                } else {
                    infoRowVisibility = View.VISIBLE;
                }
            } else {
                infoRowVisibility = View.VISIBLE;
            }
            // summary uses bit 5 (id 19).
            summary = (dirtyFlags & 0x100023L) != 0L && textSettings != null ? textSettings.summary : null;
            // value uses bit 10 (id 28).
            if ((dirtyFlags & 0x100403L) != 0L && textSettings != null) {
                value = textSettings.value;
            } else {
                value = null;
            }
            // Bit 8 (id 21): true shows primaryMessage and hides alternateMessageText, while false
            // or null settings do the reverse.
            long primaryMessageFlags = dirtyFlags & 0x100103L;
            if (primaryMessageFlags != 0L) {
                boolean primaryMessageVisible;
                if (textSettings != null) {
                    primaryMessageVisible = textSettings.primaryMessageVisible;
                } else {
                    primaryMessageVisible = false;
                }
                if (primaryMessageFlags != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (primaryMessageVisible) {
                        updatedFlags = dirtyFlags | 0x4000000L;
                        extraFlag = 17179869184L;
                    } else {
                        updatedFlags = dirtyFlags | 0x2000000L;
                        extraFlag = 8589934592L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
                if (primaryMessageVisible) {
                    alternateMessageVisibility = View.GONE;
                } else {
                    alternateMessageVisibility = View.VISIBLE;
                }
                if (primaryMessageVisible) {
                    primaryMessageVisibility = View.VISIBLE;
                } else {
                    primaryMessageVisibility = View.GONE;
                }
            } else {
                primaryMessageVisibility = View.VISIBLE;
                alternateMessageVisibility = View.VISIBLE;
            }
            // detail uses bit 16 (id 23).
            if ((dirtyFlags & 0x110003L) != 0L && textSettings != null) {
                detail = textSettings.detail;
            } else {
                detail = null;
            }
            // subtitle uses bit 19 (id 12).
            if ((dirtyFlags & 0x180003L) != 0L && textSettings != null) {
                subtitle = textSettings.subtitle;
            } else {
                subtitle = null;
            }
            // No else branch is needed because fallback starts as null at its declaration; it uses
            // bit 12 (id 30).
            if ((dirtyFlags & 0x101003L) != 0L && textSettings != null) {
                fallback = textSettings.fallback;
            }
            // optionalSection uses bit 3 (id 35) and stays hidden unless the setting is true.
            long optionalSectionFlags = dirtyFlags & 0x10000bL;
            if (optionalSectionFlags != 0L) {
                boolean optionalSectionVisible;
                if (textSettings != null) {
                    optionalSectionVisible = textSettings.optionalSectionVisible;
                } else {
                    optionalSectionVisible = false;
                }
                if (optionalSectionFlags != 0L) {
                    dirtyFlags |= optionalSectionVisible ? 4294967296L : 2147483648L;
                }
                if (!optionalSectionVisible) {
                    optionalSectionVisibility = View.GONE;
                } else {
                    optionalSectionVisibility = View.VISIBLE;
                }
            } else {
                optionalSectionVisibility = View.VISIBLE;
            }
            long legacyBannerFlags = dirtyFlags & 0x140003L;
            if (legacyBannerFlags != 0L) {
                if (textSettings != null) {
                    boolean legacyBannerVisible = textSettings.legacyBannerVisible;
                }
                if (legacyBannerFlags != 0L) {
                    dirtyFlags = dirtyFlags | 0x800000000L | 0x8000000000L;
                }
                // The banner stays hidden whatever the setting says
                legacyBannerVisibility = View.GONE;
            } else {
                legacyBannerVisibility = View.VISIBLE;
            }
        } else {
            detail = null;
            subtitle = null;
            title = null;
            description = null;
            note = null;
            alternateMessage = null;
            summary = null;
            info = null;
            label = null;
            value = null;
            fallback = null;
            optionalSectionVisibility = View.VISIBLE;
            primaryMessageVisibility = View.VISIBLE;
            extraDetailsVisibility = View.VISIBLE;
            valueRowVisibility = View.VISIBLE;
            legacyBannerVisibility = View.VISIBLE;
            alternateMessageVisibility = View.VISIBLE;
            infoRowVisibility = View.VISIBLE;
            fallbackVisibility = View.VISIBLE;
            valueGroupVisibility = View.VISIBLE;
        }
        // Each setter is guarded by the same mask as its read above, so a view is rewritten only
        // when its own property, the settings object, the presenter or a full invalidate changed.
        // For example, a change to id 11 (bit 2) rewrites titleText alone.
        if ((dirtyFlags & 0x100007L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x180003L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x100023L) != 0L) {
            TextViewBindingAdapter.setText(this.summaryText, summary);
        }
        if ((dirtyFlags & 0x100013L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        // Both views share bit 8's mask because one flag computes their opposite visibilities.
        if ((dirtyFlags & 0x100103L) != 0L) {
            this.primaryMessage.setVisibility(primaryMessageVisibility);
            this.alternateMessageText.setVisibility(alternateMessageVisibility);
        }
        if ((dirtyFlags & 0x10000bL) != 0L) {
            this.optionalSection.setVisibility(optionalSectionVisibility);
        }
        if ((dirtyFlags & 0x100043L) != 0L) {
            this.extraDetailsHeader.setVisibility(extraDetailsVisibility);
            this.extraDetailsBody.setVisibility(extraDetailsVisibility);
            this.extraDetailsFooter.setVisibility(extraDetailsVisibility);
        }
        if ((dirtyFlags & 0x100083L) != 0L) {
            TextViewBindingAdapter.setText(this.alternateMessageText, alternateMessage);
        }
        if ((dirtyFlags & 0x110003L) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, detail);
        }
        if ((dirtyFlags & 0x108003L) != 0L) {
            TextViewBindingAdapter.setText(this.noteText, note);
        }
        if ((dirtyFlags & 0x140003L) != 0L) {
            this.legacyBanner.setVisibility(legacyBannerVisibility);
            this.infoText.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0x104003L) != 0L) {
            this.valueRow.setVisibility(valueRowVisibility);
        }
        if ((dirtyFlags & 0x120003L) != 0L) {
            TextViewBindingAdapter.setText(this.infoText, info);
        }
        if ((0x100803L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, label);
        }
        if ((0x100403L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, value);
        }
        // valueGroup and fallbackText switch together in the same pass, keeping their inverse
        // visibilities in step.
        if ((dirtyFlags & 0x102003L) != 0L) {
            this.valueGroup.setVisibility(valueGroupVisibility);
            this.fallbackText.setVisibility(fallbackVisibility);
        }
        if ((0x100203L & dirtyFlags) != 0L) {
            this.infoRow.setVisibility(infoRowVisibility);
        }
        // fallbackText's text is set under bit 12 alone, so a text change leaves its visibility
        // untouched.
        if ((dirtyFlags & 0x101003L) != 0L) {
            TextViewBindingAdapter.setText(this.fallbackText, fallback);
        }
    }
}
