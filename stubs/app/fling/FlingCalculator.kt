// Stand-in for Compose foundation's fling calculator (renamed; Compose is not rebuilt): its friction and physical
// coefficient.
package app.fling

class FlingCalculator {
    @JvmField var friction = 0f
    @JvmField var physicalCoefficient = 0f
}
