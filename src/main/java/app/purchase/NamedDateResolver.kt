/*
 * Contract for a named resolver that turns a date into a result and may suspend.
 */
package app.purchase

import java.util.Date

interface NamedDateResolver {
    /**
     * May suspend, which is why the result is typed as Object.
     */
    suspend fun resolve(date: Date): Any?

    val name: String
}
