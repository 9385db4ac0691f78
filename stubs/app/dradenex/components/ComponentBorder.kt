// Stand-in for the paywall UI library's border model of a component (renamed; not served): no caller reads a field.
package app.dradenex.components

class ComponentBorder
