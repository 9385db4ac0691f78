// Stands in for the purchases SDK's paywall event (renamed AnalyticsLogger in app.dispatch; not served): its payload.
package app.dispatch

class AnalyticsLogger(@JvmField val payload: Any?)
