// Stands in for the paywall UI library's button action of a workflow sheet (renamed; not served as a jar): opaque.
package app.actions

class ButtonAction
