// Stand-in for Media3's spherical surface view's texture holder (renamed; only an AAR): the current texture and
// surface, and the listeners told of a new surface.
package i7

import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.concurrent.CopyOnWriteArrayList

class l {
    @JvmField val a = CopyOnWriteArrayList<v6.w_2>()
    @JvmField var g: SurfaceTexture? = null
    @JvmField var h: Surface? = null
}
