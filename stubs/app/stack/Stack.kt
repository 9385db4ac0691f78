// Stand-in for a renamed stack entry and its parent (not served): opaque.
package app.stack

class StackEntry

class StackParent
