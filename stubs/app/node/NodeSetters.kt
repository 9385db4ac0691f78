// Compose UI's ComposeUiNode.Companion under the renamed name the code uses here: an alias of t2.f_2.
package app.node

typealias NodeSetters = t2.f_2

/** Compose UI's content draw scope under another renamed name. */
typealias ContentDrawScope = t2.ContentDrawScope

/** A weak reference to a node (Java's WeakReference, under a renamed name). */
typealias NodeReference = java.lang.ref.WeakReference<*>
