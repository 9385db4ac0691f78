// Stands in for the paywall UI library's component and its style (not served as a jar): opaque.
package app.billing

class ComponentModel

class ComponentStyle
