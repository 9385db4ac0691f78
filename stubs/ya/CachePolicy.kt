// The image loader's cache policy (Coil, renamed; not to be had here): whether a cache is read and written.
package ya

/**
 * Unlike Coil's CachePolicy, these constants carry no readEnabled or writeEnabled flags.
 */
enum class CachePolicy { ENABLED, READ_ONLY, WRITE_ONLY, DISABLED }
