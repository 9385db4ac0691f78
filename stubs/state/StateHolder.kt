// Stand-in for a Compose state holder (renamed; Compose is not rebuilt): its invalidation state.
package state

class StateHolder(@JvmField val invalidation: state.ValueCell)
