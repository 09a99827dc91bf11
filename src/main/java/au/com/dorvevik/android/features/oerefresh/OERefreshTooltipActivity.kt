package au.com.dorvevik.android.features.oerefresh

/** The rewards tooltip screen, as the fragments it hosts name their host. */
typealias OERefreshTooltipActivity = app.ui.RewardsTooltipActivity
