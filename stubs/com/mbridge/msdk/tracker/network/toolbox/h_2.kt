// Stand-in for the Mintegral SDK's HTTP network (renamed; not served, not rebuilt): opaque.
package com.mbridge.msdk.tracker.network.toolbox

class h_2
