// Stand-in for the crash reporter's session settings (Firebase Crashlytics, renamed; not served): how many custom
// exception events a session keeps.
package backoff

class BackoffStrategy(@JvmField val maxCustomExceptionEvents: Int)
