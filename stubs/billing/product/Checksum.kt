// Stand-in for the purchases SDK's asset checksum (renamed; not served): an algorithm and its hex value.
package billing.product

data class Checksum(@JvmField val algorithm: Algorithm, @JvmField val value: String) {
    enum class Algorithm(private val jdkName: String) {
        SHA256("SHA-256"), SHA384("SHA-384"), SHA512("SHA-512"), MD5("MD5");

        fun algorithmName(): String = jdkName
    }
}
