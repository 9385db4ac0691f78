/*
 * Store contract with two suspending calls: fetch by id, and purchase with a client and a date.
 */
package app.purchase

import java.util.Date

/**
 * Fetches and buys through the store; FetchContinuation and PurchaseContinuation are its frames.
 */
interface PurchaseClient {
    suspend fun fetch(id: String?): Any?

    suspend fun purchase(client: PurchaseClient?, date: Date?): Any?
}
