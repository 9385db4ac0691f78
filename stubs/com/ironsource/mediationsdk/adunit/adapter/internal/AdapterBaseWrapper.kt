// Stand-in for the ironSource ad SDK's adapter wrapper (not served, not rebuilt): opaque.
package com.ironsource.mediationsdk.adunit.adapter.internal

class AdapterBaseWrapper
