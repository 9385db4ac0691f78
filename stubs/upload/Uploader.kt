// Stand-in for Datatransport's uploader (renamed; not served): no backend is here, so nothing is uploaded.
package upload

class Uploader {
    fun upload(context: transport.TransportContext, attempt: Int, force: Boolean) {}
}
