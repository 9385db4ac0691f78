package app.audiences

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// An audience and its rules.
@Serializable
@SerialName("com.revenuecat.purchases.common.audiences.Audience")
public data class Audience(public val id: String, @Serializable(with = AudienceRulesSerializer::class) public val rules: String) {
    /** The rules, as the audience lookup reads them. */
    public val rule: String get() = rules
}
