// The purchases SDK's customer-info callback under the other renamed name the code gives it:
// app.callbacks.CustomerInfoCallback.
package callbacks

typealias CustomerInfoReceiver = app.callbacks.CustomerInfoCallback
