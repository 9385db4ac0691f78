// Stand-in for the Firebase app instance (FirebaseApp, renamed app.executors.Account; not served): an opaque handle.
package app.executors

class Account
