// Stand-in for Media3's progressive extractor factory (renamed; not served): the extractors' factory it builds over.
package dispatch

class VariantTask(@JvmField val extractorFactory: extract.ExtractorFactory?, @JvmField val kind: Int)
