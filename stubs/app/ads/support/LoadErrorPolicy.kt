// Stand-in for Media3's load-error handling policy (renamed; not served): how many times a load is retried.
package app.ads.support

class LoadErrorPolicy(@JvmField val minimumRetryCount: Int)
