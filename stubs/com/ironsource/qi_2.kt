// Stand-in for a renamed merged step (not served): kind 1 shows the soft keyboard for the view.
package com.ironsource

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class qi_2(@JvmField val kind: Int, @JvmField val view: View) : Runnable {
    override fun run() {
        if (kind == 1) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
        }
    }
}
