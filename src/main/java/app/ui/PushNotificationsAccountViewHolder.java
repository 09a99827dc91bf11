/*
 * Binds a PushNotificationsAccountItem to a row holding name, number and status text views inside
 * a container. Each view is found by id lazily, on first use, and then cached by Kotlin's lazy
 * delegate, so later binds skip the lookup. bind first applies the item's optional padding
 * resources, then writes the three strings.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PushNotificationsAccountViewHolder extends ListItemViewHolder {
    /**
     * Each Lazy holds its lookup until getValue is first called; findViewById then runs once
     * against itemView and the result is reused.
     */
    private final Lazy accountName;
    private final Lazy accountNumber;
    private final Lazy notificationsStatus;
    private final Lazy accountLayoutContainer;

    public PushNotificationsAccountViewHolder(int resourceId, ViewGroup parent) {
        super(resourceId, parent);
        // The initializer does not run here; it runs only when bind first calls getValue.
        Function0<TextView> accountNameInitializer = new Function0<TextView>() {
            final PushNotificationsAccountViewHolder holder = PushNotificationsAccountViewHolder.this;

            @Override
            public final TextView invoke() {
                return (TextView) holder.itemView.findViewById(R.id.account_name);
            }
        };
        Intrinsics.checkNotNullParameter(accountNameInitializer, "");
        accountName = LazyKt.lazy(accountNameInitializer);
        Function0<TextView> accountNumberInitializer = new Function0<TextView>() {
            final PushNotificationsAccountViewHolder holder = PushNotificationsAccountViewHolder.this;

            @Override
            public final TextView invoke() {
                return (TextView) holder.itemView.findViewById(R.id.account_number);
            }
        };
        Intrinsics.checkNotNullParameter(accountNumberInitializer, "");
        accountNumber = LazyKt.lazy(accountNumberInitializer);
        Function0<TextView> notificationsStatusInitializer = new Function0<TextView>() {
            final PushNotificationsAccountViewHolder holder = PushNotificationsAccountViewHolder.this;

            @Override
            public final TextView invoke() {
                return (TextView) holder.itemView.findViewById(R.id.notifications_status);
            }
        };
        Intrinsics.checkNotNullParameter(notificationsStatusInitializer, "");
        notificationsStatus = LazyKt.lazy(notificationsStatusInitializer);
        Function0<BindableContainer> containerInitializer = new Function0<BindableContainer>() {
            final PushNotificationsAccountViewHolder holder = PushNotificationsAccountViewHolder.this;

            @Override
            public final BindableContainer invoke() {
                return (BindableContainer) holder.itemView.findViewById(R.id.account_layout_container);
            }
        };
        Intrinsics.checkNotNullParameter(containerInitializer, "");
        accountLayoutContainer = LazyKt.lazy(containerInitializer);
    }

    @Override
    public final void bind(ListItem item) {
        // The cast throws ClassCastException for any other ListItem, so only
        // PushNotificationsAccountItem instances may be bound here.
        PushNotificationsAccountItem accountItem = (PushNotificationsAccountItem) item;
        Intrinsics.checkNotNullParameter(accountItem, "");
        // A null topMargin leaves the container's top padding as it is, so a holder bound again
        // keeps the value from the earlier item. Example: an 8dp resource on a 2x density screen
        // gives 16 pixels, set as top padding while the other sides are read back unchanged.
        Integer num = accountItem.topMargin;
        if (num != null) {
            int intValue = num.intValue();
            Object container = accountLayoutContainer.getValue();
            Intrinsics.checkNotNullExpressionValue(container, "");
            View view = (BindableContainer) container;
            int dimensionPixelSize = this.itemView.getResources().getDimensionPixelSize(intValue);
            Intrinsics.checkNotNull(view, "");
            view.setPadding(view.getPaddingLeft(), dimensionPixelSize, view.getPaddingRight(), view.getPaddingBottom());
        }
        // One resource is converted per view and set as left padding on both name and number, so
        // the two texts start at the same offset; null leaves both unchanged.
        Integer num2 = accountItem.leftMargin;
        if (num2 != null) {
            int intValue2 = num2.intValue();
            Object nameView = accountName.getValue();
            Intrinsics.checkNotNullExpressionValue(nameView, "");
            View view2 = (TextView) nameView;
            int dimensionPixelSize2 = this.itemView.getResources().getDimensionPixelSize(intValue2);
            Intrinsics.checkNotNull(view2, "");
            view2.setPadding(dimensionPixelSize2, view2.getPaddingTop(), view2.getPaddingRight(), view2.getPaddingBottom());

            Object numberView = accountNumber.getValue();
            Intrinsics.checkNotNullExpressionValue(numberView, "");
            View view3 = (TextView) numberView;
            int dimensionPixelSize3 = this.itemView.getResources().getDimensionPixelSize(intValue2);
            Intrinsics.checkNotNull(view3, "");
            view3.setPadding(dimensionPixelSize3, view3.getPaddingTop(), view3.getPaddingRight(), view3.getPaddingBottom());
        }
        // The texts are set on every bind, whatever the padding branches did; getValue returns the
        // cached view if a branch above already looked it up.
        Object nameView = accountName.getValue();
        Intrinsics.checkNotNullExpressionValue(nameView, "");
        ((TextView) nameView).setText(accountItem.accountName);
        Object numberView = accountNumber.getValue();
        Intrinsics.checkNotNullExpressionValue(numberView, "");
        ((TextView) numberView).setText(accountItem.accountNumber);
        Object statusView = notificationsStatus.getValue();
        Intrinsics.checkNotNullExpressionValue(statusView, "");
        ((TextView) statusView).setText(accountItem.notificationsStatus);
    }
}
