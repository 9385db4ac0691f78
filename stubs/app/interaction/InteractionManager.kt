// Stand-in for a library's interaction manager (renamed; not served): opaque.
package app.interaction

class InteractionManager
