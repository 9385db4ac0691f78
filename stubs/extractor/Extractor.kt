// Stand-in for Media3's extractor (renamed; not served): opaque.
package extractor

interface Extractor
