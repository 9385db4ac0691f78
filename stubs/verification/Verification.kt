// Stand-in for the purchases SDK's response signature verification pieces (renamed; not served): the mode (disabled,
// or active with its root key), the parts of a response signature (salt 16 bytes, intermediate key 32, expiration 4,
// intermediate key signature 64, payload signature 64, base64 encoded), an Ed25519 signing key, and the outcomes.
package verification

import android.util.Base64
import java.security.KeyFactory
import java.security.Signature
import java.security.SignatureException
import java.security.spec.X509EncodedKeySpec

/** An Ed25519 public key of 32 raw bytes, and its verifier (a mismatch throws). */
class SigningKey(@JvmField val bytes: ByteArray) {
    @JvmField val verifier = Verifier(bytes)

    class Verifier(private val raw: ByteArray) {
        fun verify(signature: ByteArray, message: ByteArray) {
            val prefix = byteArrayOf(0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x03, 0x21, 0x00)
            val key = KeyFactory.getInstance("Ed25519").generatePublic(X509EncodedKeySpec(prefix + raw))
            val verifier = Signature.getInstance("Ed25519")
            verifier.initVerify(key)
            verifier.update(message)
            if (!verifier.verify(signature)) throw SignatureException("Signature does not match")
        }
    }
}

class SignatureSizeException(message: String) : IllegalArgumentException(message)

class SignatureParts(
    @JvmField val salt: ByteArray,
    @JvmField val intermediateKey: ByteArray,
    @JvmField val expiration: ByteArray,
    @JvmField val keySignature: ByteArray,
    @JvmField val payloadSignature: ByteArray,
)

/** The root key a mode verifies with (its value, when it has one). */
class RootKey(@JvmField val value: SigningKey?)

class Keys(@JvmField val rootKey: RootKey)

sealed class VerificationMode {
    abstract fun keys(): Keys?

    companion object {
        @JvmStatic
        fun parseSignature(signature: String): SignatureParts {
            val bytes = Base64.decode(signature, Base64.DEFAULT)
            if (bytes.size != 180) throw SignatureSizeException("Expected 180 bytes, got ${bytes.size}")
            return SignatureParts(
                bytes.copyOfRange(0, 16), bytes.copyOfRange(16, 48), bytes.copyOfRange(48, 52),
                bytes.copyOfRange(52, 116), bytes.copyOfRange(116, 180),
            )
        }
    }
}

object DisabledMode : VerificationMode() {
    override fun keys(): Keys? = null
}

class ActiveMode(private val rootKey: SigningKey) : VerificationMode() {
    override fun keys(): Keys = Keys(RootKey(rootKey))
}

enum class FailureReason {
    MISSING_SIGNATURE,
    MISSING_REQUEST_TIME,
    MISSING_SIGNED_PAYLOAD,
    INVALID_SIGNATURE_FORMAT,
    INVALID_INTERMEDIATE_KEY_SIGNATURE,
    INTERMEDIATE_KEY_EXPIRED,
    PAYLOAD_SIGNATURE_MISMATCH,
    UNKNOWN,
}

sealed class VerificationResult

class VerificationFailed(@JvmField val reason: FailureReason) : VerificationResult()

class VerificationOutcome private constructor(@JvmField val name: String) : VerificationResult() {
    companion object {
        @JvmField val NOT_REQUESTED = VerificationOutcome("NOT_REQUESTED")
        @JvmField val VERIFIED = VerificationOutcome("VERIFIED")
    }
}
