// Stand-in for the paywall UI library's customer center activity (not served).
package com.revenuecat.purchases.ui.revenuecatui.customercenter

class CustomerCenterActivity : android.app.Activity()
