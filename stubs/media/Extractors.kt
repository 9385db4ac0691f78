// Stand-in for Media3's extractor registry and container extractor (renamed; only AARs): opaque.
package media

class ExtractorRegistry(@JvmField val flags: Int)

interface ContainerExtractor
