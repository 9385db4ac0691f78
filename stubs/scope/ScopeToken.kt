// Stand-in for a Compose UI node's composition-local scope (renamed): opaque.
package scope

class ScopeToken
