// Stand-in for AppCompat's menu model and its platform wrapper (renamed; an AAR): a support menu seen as a platform
// menu; it has no items here (the platform calls answer an empty menu's defaults).
package menus

import android.content.Context
import android.view.Menu
import java.lang.reflect.Proxy

interface MenuModel

class MenuWrapper(@JvmField val context: Context, @JvmField val menu: MenuModel) : Menu by emptyMenu()

/**
 * add() gives null here; a platform menu returns the added MenuItem.
 */
private fun emptyMenu(): Menu = Proxy.newProxyInstance(Menu::class.java.classLoader, arrayOf(Menu::class.java)) { _, method, _ ->
    when (method.returnType) {
        java.lang.Boolean.TYPE -> false
        Integer.TYPE -> 0
        else -> null
    }
} as Menu
