package app.ui

/** An amount as the rewards texts show it: "$12.50". */
fun format(amount: Float): String = Formatting.formatCurrency(amount.toDouble())
