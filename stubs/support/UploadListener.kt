// Stand-in for the measurement SDK's upload controller initializer's argument (renamed; not served): no member is read.
package support

class UploadListener
