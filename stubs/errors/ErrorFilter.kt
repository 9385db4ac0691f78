// Stand-in for the crash reporter's feature flags (Firebase Crashlytics, renamed; not served): whether reports, ANRs
// and build ids are collected.
package errors

class ErrorFilter(@JvmField val collectReports: Boolean, @JvmField val collectAnrs: Boolean, @JvmField val collectBuildIds: Boolean)
