// Stand-in for the Mintegral SDK's event tracker (renamed; not served, not rebuilt): a tracker's configuration as its
// builder sets it (name, counts, decorators, the filter of its requests, the network under a mode), a request, the
// filter type and the network with its address. Nothing is sent here.
package com.mbridge.msdk.tracker

import com.mbridge.msdk.foundation.same.report.d_2
import com.mbridge.msdk.foundation.same.report.n_2

class e_2

fun interface f_2 {
    fun a(request: e_2): Boolean
}

class p_2(@JvmField val network: Any, @JvmField val address: String?, @JvmField val port: Int)

class x_2 private constructor(builder: b_2) {
    @JvmField val name = builder.name
    @JvmField val filter = builder.filter
    @JvmField val networks = builder.networks.toMap()

    class b_2 {
        internal var name: String? = null
        internal var filter: f_2? = null
        internal val counts = IntArray(4)
        internal val decorators = ArrayList<Any>()
        internal val networks = HashMap<Int, p_2>()

        fun a(name: String?) = apply { this.name = name }
        fun b(count: Int) = apply { counts[0] = count }
        fun c(count: Int) = apply { counts[1] = count }
        fun d(count: Int) = apply { counts[2] = count }
        fun e(count: Int) = apply { counts[3] = count }
        fun a(decorator: d_2) = apply { decorators.add(decorator) }
        fun a(decorator: n_2) = apply { decorators.add(decorator) }
        fun a(filter: f_2) = apply { this.filter = filter }
        fun a(mode: Int, network: p_2) = apply { networks[mode] = network }
        fun a(): x_2 = x_2(this)
    }
}
