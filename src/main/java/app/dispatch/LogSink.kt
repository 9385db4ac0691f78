/*
 * Carries the offerings that a purchases request returns, with placements and targeting set after
 * construction rather than passed in. The base resolve finds nothing, so getOffering returns null
 * unless a subclass overrides resolve.
 */
package app.dispatch

/**
 * What a completed purchases request hands to its completion listener: the offerings (`app.model.Offerings`), with
 * the placements that pick one ([levelConfig]), the targeting that chose them ([context]) and the lookup of an
 * offering by identifier ([resolve]).
 */
open class LogSink {
    @JvmField var levelConfig: Placements? = null

    @JvmField var context: TargetingSource? = null

    /**
     * The base answer is null for every identifier.
     */
    open fun resolve(identifier: String): LogLevel2? = null

    /** The offering identifier of each placement ([namedLevels]) and the one for any other placement ([defaultName]). */
    class Placements(@JvmField val namedLevels: Map<String, String?>, @JvmField val defaultName: String?)

    /** The offering with this identifier, or null (the same lookup). */
    fun getOffering(identifier: String): LogLevel2? = resolve(identifier)
}
