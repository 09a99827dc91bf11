/*
 * Events for the statements screen: a custom-range choice with no data, or a fixed-period choice
 * carrying a StatementUiFilter. Subclasses pass null to the marker constructor, which delegates to
 * the private one.
 */
package au.com.dorvevik.android.features.statements.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class StatementsEvent {
    private StatementsEvent() {
    }

    public StatementsEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class CustomRangeSelected
    extends StatementsEvent {
        public CustomRangeSelected() {
            super(null);
        }
    }

    public static final class FixedPeriodSelected
    extends StatementsEvent {
        private final StatementUiFilter uiFilter;

        /**
         * Rejects a null filter at construction, so getUiFilter never returns null.
         */
        public FixedPeriodSelected(StatementUiFilter statementUiFilter) {
            super(null);
            Intrinsics.checkNotNullParameter(statementUiFilter, "");
            this.uiFilter = statementUiFilter;
        }

        public final StatementUiFilter getUiFilter() {
            return this.uiFilter;
        }
    }

}
