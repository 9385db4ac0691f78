// The purchases SDK's period unit under a renamed name: an alias of the project's PeriodUnit.
package dl

typealias r_2 = app.subscription.PeriodUnit
