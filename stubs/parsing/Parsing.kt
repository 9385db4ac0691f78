// Stand-in for the purchases SDK's JSON result parser (not served): the JSON text as a map, or lenient options.
package parsing

fun parseResult(json: String, options: options.ParseOptions): Map<String, Any?> {
    val parsed = org.json.JSONObject(json)
    return parsed.keys().asSequence().associateWith { parsed.get(it) }
}
