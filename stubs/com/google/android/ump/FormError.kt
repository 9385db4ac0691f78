// Stand-in for the User Messaging Platform's form error (not served): its code and message.
package com.google.android.ump

class FormError(@JvmField val errorCode: Int, @JvmField val message: String)
