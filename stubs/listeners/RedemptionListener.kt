// Stand-in for the purchases SDK's web purchase redemption listener (renamed; not served): told the result.
package listeners

fun interface RedemptionListener {
    fun onResult(result: Any?)
}
