// Stand-in for the purchases SDK's URL connection factory (renamed; not served): opens a connection to a URL with the
// given connect and read timeouts (milliseconds), to be disconnected when done.
package network

import java.net.URL
import java.net.URLConnection

class ConnectionFactory {
    fun open(connectTimeout: Int, readTimeout: Int, url: String): Opened =
        Opened(URL(url).openConnection().apply { this.connectTimeout = connectTimeout; this.readTimeout = readTimeout })

    class Opened(@JvmField val connection: URLConnection) {
        fun disconnect() {
            (connection as? java.net.HttpURLConnection)?.disconnect()
        }
    }
}
