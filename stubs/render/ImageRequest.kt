// Stands in for the image loader's request (Coil, renamed): the url of the image to load.
package render

class ImageRequest(@JvmField val url: java.net.URL)
