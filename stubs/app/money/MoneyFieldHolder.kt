// Stand-in for a paywall UI library value (renamed; not served) that only a money field composable that draws nothing
// here takes: opaque.
package app.money

class MoneyFieldHolder
