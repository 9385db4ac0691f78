// Stand-in for Media3's track selection (renamed; not served): the selection parameters, one track's info (its
// renderer, group, index in the group, the parameters and its support flags), and the factory of a group's infos.
package selection

import com.google.common.collect.ImmutableList
import media.common.TrackGroupInfo

class SelectionParameters

class TrackInfo(
    @JvmField val rendererIndex: Int,
    @JvmField val group: TrackGroupInfo,
    @JvmField val trackIndex: Int,
    @JvmField val parameters: SelectionParameters,
    @JvmField val support: Int,
)

fun interface TrackInfoFactory {
    fun createTrackInfos(rendererIndex: Int, group: TrackGroupInfo, support: IntArray): ImmutableList<*>
}

/** Compose foundation's selection handle info and its pieces (renamed; Compose is not rebuilt). */
enum class HandleAnchor { Left, Middle, Right }

data class HandleInfo(val handle: Any?, val position: Long, val anchor: HandleAnchor, val visible: Boolean)

object SelectionKeys {
    @JvmField val HANDLE_INFO = semantics.SemanticsKey("SelectionHandleInfo")
}

fun interface HandlePositionProvider {
    fun position(): Long
}
