package app.ui

/** The rewards status resolver, as the rewards summary resolves its months' round-bracket statuses. */
typealias RoundBracketStatusResolver = RewardsStatusResolver
