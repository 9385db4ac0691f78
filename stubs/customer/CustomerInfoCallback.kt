// The purchases SDK's customer info callback under the name the restore code uses (the one app.callbacks stand-in).
package customer

typealias CustomerInfoCallback = app.callbacks.CustomerInfoCallback
