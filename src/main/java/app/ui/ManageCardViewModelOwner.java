/*
 * Lazily obtains a CardDetailsSecurityCodeViewModel from the owning activity's ViewModelProvider
 * and hands it out as the ViewModelRef. The provider lookup waits until the first getViewModelRef
 * call, and Kotlin's lazy then returns that same instance on every later call.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class ManageCardViewModelOwner extends ViewModelHolder {
    private final Lazy viewModelLazy;
    public static final Companion companion;

    /**
     * Static bridge that the initializer uses to read the owner's ViewModelFactory.
     */
    public static final ModelFactory getModelFactory(ManageCardViewModelOwner owner) {
        return owner.getViewModelFactory();
    }

    @Override
    public final ViewModelRef getViewModelRef() {
        return (ViewModelRef) (CardDetailsSecurityCodeViewModel) viewModelLazy.getValue();
    }
    public ManageCardViewModelOwner() {
        // Resolves the CardDetailsSecurityCodeViewModel through a ViewModelProvider on first access
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // The cast fails unless the owner is a FragmentActivity at runtime, and the first
                // access must come once the activity can supply its ViewModelStore.
                FragmentActivity host = (FragmentActivity)owner;
                ModelFactory ctx = getModelFactory(owner);
                // ViewModelProvider.get returns the instance already stored for this class in the
                // activity's store, or builds one with the factory.
                OtpViewModelBase viewModel = new ViewModelProvider((FragmentActivity)host, ctx).get(CardDetailsSecurityCodeViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "");
                return (CardDetailsSecurityCodeViewModel) viewModel;
            }

            private ManageCardViewModelOwner owner;
            ViewModelInitializer(ManageCardViewModelOwner param) {
                // An arity of 0 matches Function0.
                super(0);
                this.owner = param;
            }
        }

        Function0 initializer = new ViewModelInitializer(this);
        Intrinsics.checkNotNull(initializer, "");
        viewModelLazy = LazyKt.lazy(initializer);
    }

    static {
        // Companion has no members; the byte parameter only selects the public constructor, which
        // forwards to the private one.
        companion = new ManageCardViewModelOwner.Companion((byte)0);
    }
    public static final class Companion {
        private Companion() {
            super();
        }
        public Companion(byte unused) {
            this();
        }
    }
}
