// Stand-in for the purchases hybrid layer's result values (renamed; not served): a result (m_2), its success (l) and
// its failure (k_2).
package mn

open class m_2(@JvmField val value: Any?)

class l(value: Any?) : m_2(value)

class k_2(@JvmField val error: Any?) : m_2(error)
