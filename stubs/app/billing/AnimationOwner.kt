// Stand-in for what the customer center's rows are shown for (the paywall UI library, renamed; not served as a jar):
// opaque.
package app.billing

interface AnimationOwner
