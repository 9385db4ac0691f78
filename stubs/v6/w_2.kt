// Stand-in for a Media3 player listener (renamed; Media3 not served); the player it belongs to takes a new video
// surface (P).
package v6

import android.view.Surface

interface w_2 {
    interface Player {
        fun P(surface: Surface?)
    }

    val a: Player
}
