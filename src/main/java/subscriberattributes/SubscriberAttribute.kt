package subscriberattributes

import java.util.Date

/**
 * One attribute set on the subscriber: its key, its value (null once unset) and when it was set.
 */
class SubscriberAttribute(
    @JvmField val key: SubscriberAttributeKey,
    @JvmField val value: String?,
    @JvmField val updatedAt: Date,
)
