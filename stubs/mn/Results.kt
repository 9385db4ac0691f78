// Stand-in for the purchases hybrid layer's success and failure values (renamed; not served).
package mn

class l(@JvmField val value: Any?)

class k_2(@JvmField val error: Any?)

class m_2(@JvmField val value: Any?)
