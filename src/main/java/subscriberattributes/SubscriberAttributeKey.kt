package subscriberattributes

/**
 * The name an attribute is stored and targeted under.
 */
class SubscriberAttributeKey(@JvmField val name: String)
