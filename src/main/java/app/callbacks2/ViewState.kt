package app.callbacks2

/** What a paywall screen shows; [DefaultState] is the one that carries nothing. */
interface ViewState
