// The paywall UI library's element decoration and insets (renamed; not served as a jar): opaque.
package app.elements

class ElementDecoration

class ElementInsets
