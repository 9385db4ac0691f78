// Stands in for Compose foundation's scroll position of a text field (renamed): VerticalScrollModifier only holds it.
package app.paywall4

class ValueGetter
