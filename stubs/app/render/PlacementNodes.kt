// Compose foundation's offset modifier nodes (renamed; Compose is not rebuilt): the packed offset each places its
// child at; and a data store's completion callback (told of the cause that ended it, if any).
package app.render

class CacheInfo(@JvmField val placement: Long)

class TrackerProps(@JvmField val placement: Long)

typealias ErrorCallback = (Throwable?) -> Any?
