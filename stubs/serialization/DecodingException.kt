// Stand-in for the purchases SDK's decoding failure (not served).
package serialization

class DecodingException(message: String?) : Exception(message)
