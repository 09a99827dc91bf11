package app.ui

/** The rewards period a tooltip shows, under the name the rewards views use. */
typealias StatementPeriod = RewardsPeriod
