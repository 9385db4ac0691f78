// kotlinx.serialization's decoding failure under another renamed name: an alias of the stand-in.
package app.serialization

typealias DecodingException = serialization.DecodingException
