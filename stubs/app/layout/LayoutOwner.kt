// Stand-in for Compose UI's layout owner (renamed; Compose is not rebuilt): opaque.
package app.layout

class LayoutOwner
