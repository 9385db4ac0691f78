package app.callbacks2

/** The options a paywall is loaded with (no file reads a member of it). */
class PaywallFlow
