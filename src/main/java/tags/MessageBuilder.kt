/*
 * Builds one-entry string maps, callable statically from Java.
 */
package tags

object MessageBuilder {
    /**
     * A one-entry tag map.
     */
    @JvmStatic
    fun of(key: String, value: String): Map<String, String> = mapOf(key to value)
}
