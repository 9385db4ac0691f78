// Stand-in for okio's Path as the image loader's disk cache names it (renamed): a file path.
package nq

class z_2(@JvmField val file: java.io.File)
