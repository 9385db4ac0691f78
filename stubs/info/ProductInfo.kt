// The purchases SDK's checksum of a remote file (renamed), under the other name the paywall's file repository gives it.
package info

typealias ProductInfo = billing.product.Checksum
