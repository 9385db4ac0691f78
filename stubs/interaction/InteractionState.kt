// Stand-in for Compose foundation's interaction source state (renamed; not served): opaque.
package interaction

class InteractionState
