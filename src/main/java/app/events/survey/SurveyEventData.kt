package app.events.survey

import app.purchase.model.RecoveryType
import java.util.Date

/** A feedback survey answer: when, whether in the sandbox, the locale, the path it was asked for and the option chosen. */
data class SurveyEventData(
    val date: Date,
    val isSandbox: Boolean,
    val locale: String,
    val pathType: RecoveryType,
    val url: String?,
    val optionId: String,
)
