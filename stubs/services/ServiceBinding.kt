// Stand-in for Play services' service binding of a client (renamed; not served): opaque.
package services

class ServiceBinding
