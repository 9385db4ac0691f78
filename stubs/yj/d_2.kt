// The purchases SDK's device cache (renamed; not served as a jar): its preferences (a_5), the key a user's customer
// is cached under (j), and a user's cached customer (o: none cached here).
package yj

import android.content.SharedPreferences

class d_2(@JvmField val a_5: SharedPreferences) {
    fun j(appUserId: String): String = "customer_info_$appUserId"

    fun o(appUserId: String): Any? = null
}
