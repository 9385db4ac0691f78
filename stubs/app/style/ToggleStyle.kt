// Stands in for Compose foundation's indication of a toggleable control (renamed; not served as a jar): opaque.
package app.style

class ToggleStyle
