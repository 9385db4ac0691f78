// The purchases SDK's error callback under the other renamed name the code gives it: callbacks.ErrorCallback.
package fk

typealias a_2 = callbacks.ErrorCallback
