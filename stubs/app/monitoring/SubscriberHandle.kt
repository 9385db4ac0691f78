// Stand-in for Firebase Sessions' subscriber (not served): whether the SDK behind it collects data.
package app.monitoring

class SubscriberHandle(@JvmField val delegate: Delegate) {
    fun interface Delegate {
        fun isCollectionEnabled(): Boolean
    }
}
