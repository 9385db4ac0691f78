// Stand-ins for the Amazon Appstore in-app purchasing SDK's responses (not served): a purchase's response as JSON,
// the purchase updates, and a user-data request's status.
package com.amazon.device.iap.model

class PurchaseResponse(private val json: org.json.JSONObject) {
    fun toJSON(): org.json.JSONObject = json
}

class PurchaseUpdatesResponse

class UserDataResponse(val requestStatus: RequestStatus) {
    enum class RequestStatus { SUCCESSFUL, FAILED, NOT_SUPPORTED }
}
