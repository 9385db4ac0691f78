// Stands in for Compose UI's DrawTransform (renamed): moves and turns the canvas of a draw scope (the pivot packed
// first, as compiled callers pass it).
package transform

interface DrawTransform {
    fun translate(x: Float, y: Float)

    fun rotate(pivot: Long, degrees: Float)
}
