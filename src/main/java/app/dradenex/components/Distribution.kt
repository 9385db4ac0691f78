/*
 * Maps the flex distribution names used in JSON to constants; decoding matches the SerialName
 * strings, not the constant names.
 */
package app.dradenex.components

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How a stack shares the free space along its axis among its children (the flex distributions).
 */
@Serializable
enum class Distribution {
    @SerialName("start") START,
    @SerialName("center") CENTER,
    @SerialName("end") END,
    @SerialName("space_between") SPACE_BETWEEN,
    @SerialName("space_around") SPACE_AROUND,
    @SerialName("space_evenly") SPACE_EVENLY,
}
