// Datatransport's uploader under the other renamed name the code gives it: upload.Uploader.
package app.upload

typealias Uploader = upload.Uploader
