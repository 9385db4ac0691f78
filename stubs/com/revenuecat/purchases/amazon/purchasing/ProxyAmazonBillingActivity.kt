// Stand-in for the purchases SDK's Amazon billing proxy activity (not served): a plain activity.
package com.revenuecat.purchases.amazon.purchasing

import android.app.Activity

/**
 * A bare activity that does nothing when created, while the purchases SDK's own class starts an
 * Amazon store purchase as it is created.
 */
open class ProxyAmazonBillingActivity : Activity()
