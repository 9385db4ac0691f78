// Stand-in for a renamed listener of a registry (not served): opaque.
package app.listeners

interface Listener
