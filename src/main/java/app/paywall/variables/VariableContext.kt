package app.paywall.variables

/** What a package's variables depend on besides the package: whether whole prices drop their decimals, and the discount against the most expensive package. */
data class VariableContext(val showZeroDecimal: Boolean, val relativeDiscount: Double?)
