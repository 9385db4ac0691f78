package app.paywalldata

/** The type of a paywall variable's value. */
enum class ValueType { BOOLEAN, STRING, INTEGER, DOUBLE, UNKNOWN }
