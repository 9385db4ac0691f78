/*
 * An ExtrasBundle with no additions, starting from an empty map.
 */
package extras

class DefaultExtras : ExtrasBundle()
