// Stand-ins for the purchases SDK's hybrid mappers (not served): a record as a map of its fields.
package mappers

/**
 * Only the app user id is mapped here, while the hybrid layer's mapper also gives the record's
 * other fields.
 */
fun mapCustomerRecord(record: purchases.CustomerRecord): Map<String, Any?> = mapOf("originalAppUserId" to record.appUserId)

fun mapOffering(offering: purchases.OfferingData): Map<String, Any?> = mapOf("identifier" to offering.identifier)

fun mapProduct(product: products.ProductRecord): Map<String, Any?> = mapOf("identifier" to product.identifier)
