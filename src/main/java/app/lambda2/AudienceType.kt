/*
 * Maps each remote-config topic constant to the name it has in the config.
 */
package app.lambda2

/** A remote-config topic, by its name in the config. */
enum class AudienceType(val topic: String) {
    Audiences("audiences"),
    UiConfig("ui_config"),
    SubscriberDimensions("subscriber_dimensions");

    /**
     * This returns the same string as topic.
     */
    fun d(): String = topic
}
