// The AdMob plugin of the WebView bridge under the renamed name its paid-event tracker casts to: b sends an event.
package pc

typealias b_2 = com.getcapacitor.community.admob.AdMob
