// Stand-in for Play services' sign-out listener (renamed; not served): the API connection it signs out.
package connection

class ConnectionHolder(@JvmField val connection: Any?)
