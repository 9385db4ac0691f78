package app.paywall.dismissal

import app.purchase.model.PurchasePath

/** A feedback survey on screen, and what runs with the option chosen. */
data class SurveyData(val survey: PurchasePath.FeedbackSurvey, val onOption: (Any?) -> Any?)
