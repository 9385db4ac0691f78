// The purchases SDK's subscriber attribute keys (renamed; not served as a jar): the key the server takes.
package app.attribution

class AttributeKey(@JvmField val backendKey: String)
