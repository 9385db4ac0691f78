// Stand-in for Media3's extractor factory and a sample's encryption data (renamed; not served).
package extract

interface ExtractorFactory

class CryptoData(@JvmField val mode: Int, @JvmField val key: ByteArray, @JvmField val encryptedBlocks: Int, @JvmField val clearBlocks: Int)
