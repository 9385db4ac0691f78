package app.purchase.model

/** An answer of a feedback survey. */
data class SurveyOption(val id: String, val title: String)
