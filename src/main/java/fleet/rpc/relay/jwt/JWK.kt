package fleet.rpc.relay.jwt

import java.security.MessageDigest
import java.util.Base64

@JvmInline
value class JWKThumbprint(val value: String)

internal class JWK(e: String, n: String) {
  /** RFC 7638: the required members in order, no whitespace. */
  val thumbprint = JWKThumbprint(
    base64Url(MessageDigest.getInstance("SHA-256").digest("""{"e":"$e","kty":"RSA","n":"$n"}""".toByteArray()))
  )
}

private fun base64Url(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

/** RFC 7518 6.3.1: no leading zero bytes, which PublicKey reads past. */
internal fun jwk(key: PublicKey): JWK = JWK(
  base64Url(key.publicExponent.dropWhile { it == 0.toByte() }.toByteArray()),
  base64Url(key.modulus.dropWhile { it == 0.toByte() }.toByteArray())
)
