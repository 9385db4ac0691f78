// Stand-in for the purchases SDK's request waiting for the billing connection (renamed; not served): where its
// failure goes.
package requests

class PendingRequest(@JvmField val onError: Any?)
