// Stands in for Compose foundation's scroll position of a text field (renamed): VerticalScrollModifier only holds it;
// and an animation's scale configuration.
package app.paywall4

class ValueGetter

/** An animation's scale configuration (its label). */
class AnimatorScaleConfig(@JvmField val label: String?)
