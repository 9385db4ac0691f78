package app.purchase.model

/** The customer center's screens that its config describes. */
enum class ScreenType { MANAGEMENT, NO_ACTIVE }
