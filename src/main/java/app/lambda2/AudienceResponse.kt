/*
 * Lists the priorities a remote-config fetch can be requested at; only LOW exists.
 */
package app.lambda2

/** The priority a remote-config blob is fetched at. */
enum class AudienceResponse {
    LOW,
}
