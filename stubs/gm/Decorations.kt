// Stands in for the paywall UI library's resolved component decorations (renamed package gm, not served as a jar):
// opaque values that overrides carry.
package gm

class Border

class Overlay

class Shadow : decor.FieldKeys()
