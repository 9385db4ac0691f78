// The paywall UI library's modifier option (renamed; not served as a jar): opaque.
package app.interaction

class ModifierOption
