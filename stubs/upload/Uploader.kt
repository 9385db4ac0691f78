// Stand-in for Datatransport's uploader (renamed; not served; the code also names it app.upload.Uploader and the
// runtime's pd.p_2 holds one): no backend is here, so nothing is uploaded.
package upload

class Uploader {
    fun upload(context: transport.TransportContext, attempt: Int, force: Boolean) {}

    /** The upload as the runtime's caller names it (a context and an attempt). */
    fun p(context: Any?, attempt: Int) {}
}
