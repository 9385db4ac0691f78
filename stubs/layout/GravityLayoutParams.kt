// The platform's frame layout parameters under the AdMob plugin's name for them.
package layout

typealias GravityLayoutParams = android.widget.FrameLayout.LayoutParams
