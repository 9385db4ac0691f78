// Stand-in for the Unity Ads SDK's gateway protocol error codes (generated protobuf, not served). The numbers are the
// constants' order here; the protocol's own numbers are not known.
package gatewayprotocol.v1

class ErrorOuterClass {
    enum class PublicErrorCode {
        PUBLIC_ERROR_CODE_INIT_UNKNOWN,
        PUBLIC_ERROR_CODE_TIMEOUT,
        PUBLIC_ERROR_CODE_SHOW_EXPIRED,
        PUBLIC_ERROR_CODE_SHOW_ALREADY_SHOWN,
        PUBLIC_ERROR_CODE_SHOW_INTERNAL;

        val number: Int get() = ordinal
    }
}
