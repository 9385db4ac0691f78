// Stand-in for the media player library's media period id (Media3, renamed).
package media.loading

class PeriodHolder(@JvmField val id: Any?)
