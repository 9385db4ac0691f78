// Stand-in for ironSource's ad info (not served, not rebuilt): opaque.
package com.ironsource.mediationsdk.adunit.adapter.utility

class AdInfo
