// Stand-in for Play Core's install state (renamed; not served): status, bytes downloaded of the total, error code and
// package.
package app.install

data class UpdateState(
    @JvmField val installStatus: Int,
    @JvmField val bytesDownloaded: Long,
    @JvmField val totalBytesToDownload: Long,
    @JvmField val errorCode: Int,
    @JvmField val packageName: String?,
)
