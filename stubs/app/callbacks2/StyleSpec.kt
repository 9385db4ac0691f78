// Stands in for the paywall UI library's style spec that a component style is bound with (not served as a jar
// here): no members, since its callers only hold one.
package app.callbacks2

class StyleSpec
