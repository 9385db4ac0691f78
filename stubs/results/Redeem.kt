// Stand-in for the purchases SDK's web redemption results (renamed; not served): a result, and a success with its value.
package results

abstract class RedeemResult

class RedeemSuccess(@JvmField val value: Any?) : RedeemResult()
