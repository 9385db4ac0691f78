// Stand-in for zip4j's header model (renamed app.zipmodel; not served): an archive's file, central directory of file
// headers (name, sizes, CRC, attributes, flags, DOS time, local header offset) and end record, and the local file
// header as read before an entry's data.
package app.zipmodel

import java.io.File

open class BaseFileHeader {
    @JvmField var fileName: String = ""
    @JvmField var crc = 0L
    @JvmField var compressedSize = 0L
    @JvmField var uncompressedSize = 0L
    @JvmField var isDirectory = false
    @JvmField var flags = ByteArray(2)
    @JvmField var lastModified = 0
    @JvmField var compressionMethod = 0
    @JvmField var encrypted = false
    @JvmField var encryptionMethod = 0
    @JvmField var extraFieldLength = 0
    @JvmField var extraRecords: List<*>? = null
    @JvmField var zip64Info: Zip64Info? = null
    @JvmField var aesRecord: AesRecord? = null
}

class Zip64Info(@JvmField val uncompressedSize: Long, @JvmField val compressedSize: Long)

class AesRecord(@JvmField val strength: Int)

class FileHeader : BaseFileHeader() {
    @JvmField var externalAttributes: ByteArray? = null
    @JvmField var localHeaderOffset = 0L
}

class LocalFileHeader : BaseFileHeader() {
    @JvmField var hasDataDescriptor = false
    @JvmField var utf8 = false
}

class ZipModel(@JvmField val zipFile: File) {
    class CentralDirectory(@JvmField val headers: List<Any?>)

    class EndRecord(@JvmField val diskNumber: Int)

    @JvmField var centralDirectory = CentralDirectory(emptyList<Any?>())
    @JvmField var splitArchive = false
    @JvmField var endRecord = EndRecord(0)
}
