// Stand-in for ironSource's thread helper (renamed; not served, not rebuilt): the handler of its thread.
package com.ironsource.environment.thread

import android.os.Handler

class b_2(@JvmField val handler: Handler)
