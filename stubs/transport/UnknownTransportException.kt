// Stand-in for Play services FIDO's Transport.UnknownTransportException (renamed; not served).
package transport

class UnknownTransportException(name: String?) : Exception("Transport $name not supported")
