// Stand-ins for the paywall UI library's component models (renamed; not served): a component event and its flag
// kind, the tag and flow overrides' partial values, and the holders of a component's values (flat or nested).
package app.components

open class Event

class FlagEvent : Event()

data class TagPartial(val value: Any?)

data class FlowPartial(val value: Any?)

class ValueHolder(val values: Map<String, Any?>)

class ValueGroup(val values: Map<String, Any?>)

class MeasurementUploadManager(val values: Map<String, Any?>)

class NestedHolder(val nested: Map<String, Map<String, Any?>>?)

class NestedGroup(val nested: Map<String, Map<String, Any?>>?)
