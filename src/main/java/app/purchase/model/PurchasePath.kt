/*
 * Plain data for one path button: url, actionIdentifier and feedbackSurvey default to null, so
 * only id, title and type must be given. A survey holds a title and its options.
 */
package app.purchase.model

/**
 * A button of a customer center screen: what it leads to ([type]), the URL or action it opens for a custom one, and
 * the feedback survey asked before it runs, if any.
 */
data class PurchasePath(
    val id: String,
    val title: String,
    val type: RecoveryType,
    val url: String? = null,
    val actionIdentifier: String? = null,
    val feedbackSurvey: FeedbackSurvey? = null,
) {
    data class FeedbackSurvey(val title: String, val options: List<SurveyOption>)
}
