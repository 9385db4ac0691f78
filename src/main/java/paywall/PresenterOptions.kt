package paywall

/** How a checkpoint screen is shown. */
class PresenterOptions(val showCloseButton: Boolean)
