// Stand-in for Play Billing's product it could not fetch (not served): its id, type, status code and doc id.
package com.android.billingclient.api

class UnfetchedProduct(val productId: String, val productType: String, val statusCode: Int, val serializedDocid: String?)
