package app.paywall

/** The web view a paywall is shown in (an owner that holds the paywall's media while it shows). */
interface PaywallWebView
