package app.paywallutil

/** Why a paywall closed. */
enum class CloseReason { CLOSE, NAVIGATED_BACK }
