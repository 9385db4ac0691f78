// Stands in for the paywall UI library's override conditions (renamed; not served as a jar): window sizes, slots,
// selection, string sets, target values and values by key, width, height and aspect ratio, and the content blocks
// they guard. A deferred condition is one that can only be decided once the paywall is shown (a value or a size).
package gl

enum class ComparisonOperator { EQUALS, NOT_EQUALS }

enum class NumericOperator { GREATER_THAN_OR_EQUAL, GREATER_THAN, LESS_THAN_OR_EQUAL, LESS_THAN, EQUALS }

enum class SetOperator { IN, NOT_IN }

interface ContentType {
    fun isDeferred(): Boolean = false
}

object CompactWindow : ContentType
object MediumWindow : ContentType
object ExpandedWindow : ContentType
object MiddleOrHeader : ContentType
object BottomOrMiddle : ContentType
object HeaderOrFooter : ContentType
object IsSelected : ContentType
object NoCondition : ContentType

class MiddleOrBottomCondition(@JvmField val operator: ComparisonOperator, @JvmField val expected: Boolean) : ContentType
class HeaderOrFooterCondition(@JvmField val operator: ComparisonOperator, @JvmField val expected: Boolean) : ContentType
class StringSetCondition(@JvmField val operator: SetOperator, @JvmField val values: Set<String>) : ContentType

class TargetValueCondition(@JvmField val key: String, @JvmField val value: app.schema.Value, @JvmField val operator: ComparisonOperator) : ContentType {
    override fun isDeferred() = true
}

class ValueCondition(@JvmField val key: String, @JvmField val value: app.schema.Value, @JvmField val operator: ComparisonOperator) : ContentType {
    override fun isDeferred() = true
}

class WidthCondition(@JvmField val operator: NumericOperator, @JvmField val value: Double) : ContentType {
    override fun isDeferred() = true
}

class HeightCondition(@JvmField val operator: NumericOperator, @JvmField val value: Double) : ContentType {
    override fun isDeferred() = true
}

class AspectRatioCondition(@JvmField val operator: NumericOperator, @JvmField val value: Double) : ContentType {
    override fun isDeferred() = true
}

class ContentBlock(@JvmField val conditions: List<ContentType>, @JvmField val offeringId: String?)
