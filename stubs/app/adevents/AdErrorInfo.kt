// The AdMob plugin's ad error event (renamed; not served as a jar): code and message.
package app.adevents

class AdErrorInfo(@JvmField val code: Int, @JvmField val message: String)
