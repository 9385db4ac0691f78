// Stand-in for androidx.credentials' callback and result types as its provider's steps name them (renamed; AARs):
// where a result or an error goes, and the result.
package b5

interface d_2 {
    fun onResult(result: Any?)

    fun onError(error: Any?)
}

class k_2
