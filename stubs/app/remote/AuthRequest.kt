// Stand-in for Firebase Authentication's request and result models (renamed app.remote; not served): the request's
// options and tenant, and the result's token.
package app.remote

import app.render.Options

class AuthRequest(@JvmField val options: Options) {
    @JvmField var tenantId: String? = null
}

class Result(@JvmField val token: String?)
