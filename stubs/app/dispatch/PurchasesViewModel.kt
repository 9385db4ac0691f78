// Stand-in for the purchases SDK's rate-limited call holder (renamed; not served): its limit, so many calls a period.
package app.dispatch

class PurchasesViewModel(val rateLimit: RateLimit) {
    class RateLimit(val maxCalls: Int, val period: kotlin.time.Duration)
}
