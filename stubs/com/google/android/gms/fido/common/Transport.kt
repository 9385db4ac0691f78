// Stand-in for Play services FIDO's authenticator transport (com.google.android.gms.fido.common.Transport; not
// served): the WebAuthn transport names.
package com.google.android.gms.fido.common

import transport.UnknownTransportException

enum class Transport(private val value: String) {
    BLUETOOTH_CLASSIC("bt"),
    BLUETOOTH_LOW_ENERGY("ble"),
    NFC("nfc"),
    USB("usb"),
    INTERNAL("internal"),
    HYBRID("hybrid");

    override fun toString(): String = value

    companion object {
        /** The transport of that name; any other name is unknown. */
        @JvmStatic
        fun a(name: String?): Transport =
            entries.firstOrNull { it.value == name } ?: throw UnknownTransportException(name)
    }
}
