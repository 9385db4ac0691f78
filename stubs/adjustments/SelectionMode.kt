// Stand-in for Compose foundation's selection adjustment (renamed; Compose is not rebuilt).
package adjustments

class SelectionMode
