/*
 * A screen carrying survey data, labelled by its title.
 */
package app.transition

/** A customer center screen: a feedback survey. */
data class TransitionSurvey(val surveyData: app.paywall.dismissal.SurveyData, val title: String) : Transition() {
    override fun getLabel(): String = title
}
