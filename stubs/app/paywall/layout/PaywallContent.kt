// The paywall UI library's drag tracker, paywall content and its composable (renamed; not served as a jar): a
// drag's delta goes to the listener; the content's renderer is not here, so it shows nothing.
package app.paywall.layout

class PaywallContent
