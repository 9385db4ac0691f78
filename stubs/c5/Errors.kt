// Stand-in for androidx.credentials' exceptions as its provider's steps name them (renamed; AARs).
package c5

open class b_2(message: String?) : Exception(message)

class c_2(message: String?) : b_2(message)

class e_2(message: String?) : b_2(message)
