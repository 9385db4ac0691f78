// Stand-in for Compose UI's draw transform (renamed; Compose is not rebuilt): its owner.
package canvasops

class DrawTransform(@JvmField val owner: Any?)
