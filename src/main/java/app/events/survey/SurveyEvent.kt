package app.events.survey

/** The customer center event of a feedback survey answer. */
data class SurveyEvent(val data: SurveyEventData)
