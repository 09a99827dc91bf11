package app.ui

/** The rewards tooltip screen, as the fragments it hosts name their host. */
typealias OERefreshTooltipActivity = RewardsTooltipActivity
