// Stand-in for the media player library's media period id (Media3, renamed; also c7.p_2).
package media.loading

class PeriodHolder(@JvmField val id: Any?)
