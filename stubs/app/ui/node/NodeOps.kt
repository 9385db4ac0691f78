// Compose UI's ComposeUiNode.Companion under a renamed name: an alias of the t2.f_2 stand-in.
package app.ui.node

typealias NodeOps = t2.f_2
