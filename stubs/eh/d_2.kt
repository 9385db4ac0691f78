// Stand-in for the crash reporter's user metadata (renamed; Firebase Crashlytics not served): holds its workers.
package eh

class d_2(@JvmField val c: Any?)
