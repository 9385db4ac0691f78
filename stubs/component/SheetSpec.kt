// Stands in for the paywall UI library's sheet component (not served as a jar): an opaque value a sheet holder
// carries.
package component

class SheetSpec
