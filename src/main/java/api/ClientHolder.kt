/*
 * Keeps one ApiClient for the whole process, built on the first getClient call. Later calls return
 * that instance and ignore their context.
 */
package api

import android.content.Context
import clients.ApiClient
import clients.Client
import clients.ClientBuilder
import diagnostics.StorageProvider

object ClientHolder {

    private var client: ApiClient? = null

    /**
     * Synchronized so that concurrent first calls cannot each build a client.
     */
    @Synchronized
    fun getClient(context: Context): Client {
        return client ?: createClient(context).also { client = it }
    }

    private fun createClient(context: Context): ApiClient {
        val application = context
        val builder = ClientBuilder(application)
        val credentialProvider = StorageProvider(application, 4)
        builder.credentials = lazy(credentialProvider)
        return builder.build()
    }
}
