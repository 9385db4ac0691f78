// Stand-in for the purchases SDK's JSON configuration (renamed; not served): a parser that skips keys a model lacks.
package app.dispatch

import app.schema.JsonParser
import kotlinx.serialization.json.Json

object JsonDecoders {
    @JvmField val parser = JsonParser(Json { ignoreUnknownKeys = true })
}
