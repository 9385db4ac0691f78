// The Kotlin runtime's boxed result under renamed names: m_2 a failure, n_2 a result holding a value or a failure (a),
// whose failure b gives.
package ho

typealias m_2 = results.ResultUtils.Failure

class n_2(@JvmField val a: Any?) {
    companion object {
        @JvmStatic
        fun b(outcome: Any?): Throwable? = (outcome as? m_2)?.exception
    }
}
