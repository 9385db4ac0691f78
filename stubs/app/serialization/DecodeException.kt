// kotlinx-serialization's decoding failure under its renamed name.
package app.serialization

typealias DecodeException = kotlinx.serialization.SerializationException
