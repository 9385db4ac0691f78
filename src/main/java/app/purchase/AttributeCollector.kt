/*
 * Resolves purchase dimension values for a NamedDateResolver, with the behaviour chosen by
 * `variant`. Variant 0 calls a suspend supplier of the store country and turns it into a
 * "storefront" ISO 3166-1 alpha-3 value. Any other variant calls a supplier of subscriber
 * attributes and nests the usable ones under "subscriber_attributes". If either supplier throws,
 * the failure is logged at warn level and an empty map is returned. `resolve` never reads its
 * date, and `resolveAttributes` only substitutes the current time when the date is null.
 */
package app.purchase

import app.dispatch.LogLevel
import java.util.Date
import java.util.IllformedLocaleException
import java.util.Locale
import java.util.MissingResourceException
import java.util.concurrent.CancellationException
import logging.LogConfig
import logging.PurchasesLogger
import subscriberattributes.SubscriberAttribute

/**
 * `provider` is cast unchecked on each call, so its real type must match the variant: a suspend
 * `() -> String?` for 0, and a `() -> Map<*, *>` otherwise.
 */
class AttributeCollector(
    private val provider: Function<*>,
    private val variant: Int,
) : NamedDateResolver {
    override suspend fun resolve(date: Date): Map<String, Any?> {
        return when (variant) {
            0 -> {
                val storeCountry: String?
                try {
                    storeCountry = (provider as suspend () -> String?).invoke()
                } catch (e: CancellationException) {
                    // Rethrown so that coroutine cancellation propagates instead of being logged
                    // as an unavailable store country.
                    throw e
                } catch (e: Exception) {
                    if (LogConfig.logLevel <= LogLevel.WARN) {
                        PurchasesLogger.handler.w(
                            "[Purchases] - " + LogLevel.WARN.name,
                            "The store country is unavailable, so store dimensions can't be evaluated: $e"
                        )
                    }
                    return emptyMap()
                }
                // A null or empty country returns an empty map silently; only a non-empty country
                // that fails to convert is logged.
                if (storeCountry != null && storeCountry.length != 0) {
                    var iso3: String? = null
                    try {
                        // For example, region "US" yields "USA". A malformed region throws
                        // IllformedLocaleException and a region without an alpha-3 code throws
                        // MissingResourceException; both are swallowed and leave `iso3` null.
                        val iso3Country = Locale.Builder().setRegion(storeCountry).build().isO3Country
                        if (iso3Country.length != 0) {
                            iso3 = iso3Country
                        }
                    } catch (e: IllformedLocaleException) {
                    } catch (e: MissingResourceException) {
                    }
                    if (iso3 != null) {
                        return mapOf("storefront" to StringValue(iso3))
                    }
                    if (LogConfig.logLevel <= LogLevel.WARN) {
                        PurchasesLogger.handler.w(
                            "[Purchases] - " + LogLevel.WARN.name,
                            "Ignoring store country '$storeCountry': it has no ISO 3166-1 alpha-3 equivalent."
                        )
                    }
                }
                emptyMap()
            }
            else -> {
                val map: Map<*, *>
                try {
                    // Unlike the store branch, this branch has no separate CancellationException
                    // clause, so every Exception thrown by the supplier ends in the warning and an
                    // empty map.
                    map = (provider as () -> Map<*, *>).invoke()
                } catch (e: Exception) {
                    if (LogConfig.logLevel <= LogLevel.WARN) {
                        PurchasesLogger.handler.w(
                            "[Purchases] - " + LogLevel.WARN.name,
                            "The subscriber attributes are unavailable, so they can't be evaluated: $e"
                        )
                    }
                    return emptyMap()
                }
                val list = ArrayList<Pair<String, MapValue>>()
                // The map's keys are ignored; each dimension name comes from the attribute's own
                // key.
                for (attribute in map.values as Iterable<SubscriberAttribute>) {
                    var value = attribute.value
                    val key = attribute.key
                    var pair: Pair<String, MapValue>? = null
                    if (value != null) {
                        // An empty value is treated as absent, so the attribute is dropped without
                        // a warning.
                        if (value.length <= 0) {
                            value = null
                        }
                        if (value != null) {
                            val dimensionName = key.name
                            // Blank names and names containing '.' are dropped with a warning; the
                            // message shows the name being addressed as
                            // "subscriber_attributes.<name>".
                            if (!dimensionName.isBlank() && !dimensionName.contains('.')) {
                                pair = dimensionName to MapValue(
                                    mapOf(
                                        "value" to StringValue(value),
                                        "updated_at" to DateValue(attribute.updatedAt),
                                    )
                                )
                            } else {
                                if (LogConfig.logLevel <= LogLevel.WARN) {
                                    PurchasesLogger.handler.w(
                                        "[Purchases] - " + LogLevel.WARN.name,
                                        "Ignoring dimension 'subscriber_attributes." + dimensionName +
                                            "': a dimension name can't be blank or contain '.'."
                                    )
                                }
                            }
                        }
                    }
                    if (pair != null) {
                        list.add(pair)
                    }
                }
                // If two attributes share a dimension name, `toMap` keeps the later one.
                val attributes = list.toMap()
                // When nothing survives filtering, an empty map is returned rather than an empty
                // nested "subscriber_attributes" entry.
                if (attributes.isNotEmpty()) {
                    mapOf("subscriber_attributes" to MapValue(attributes))
                } else {
                    emptyMap()
                }
            }
        }
    }

    /**
     * Resolves this collector's values at the current time (RetryContinuation is its frame).
     */
    suspend fun resolveAttributes(date: Date?): Map<String, Any?> = resolve(date ?: Date())

    /**
     * Variant 0 is named "store", although the key it produces is "storefront".
     */
    override val name: String
        get() = when (variant) {
            0 -> "store"
            else -> "subscriber_attributes"
        }
}
