/*
 * Stores an RSA public key as Base64-serialized byte arrays, rebuilds a JCA key from it, and
 * derives its JWK thumbprint.
 */
package fleet.rpc.relay.jwt

import java.math.BigInteger
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.RSAPublicKeySpec

import kotlinx.serialization.Serializable

@Serializable
class PublicKey(
  @Serializable(with = Base64Serializer::class)
  val publicExponent: ByteArray,
  @Serializable(with = Base64Serializer::class)
  val modulus: ByteArray
) {
  internal fun key(): RSAPublicKey =
    KeyFactory
      .getInstance("RSA")
      .generatePublic(keySpec()) as RSAPublicKey

  /**
   * Signum 1 keeps the modulus and exponent non-negative whatever their first byte is.
   */
  internal fun keySpec(): RSAPublicKeySpec = RSAPublicKeySpec(
    BigInteger(1, modulus),
    BigInteger(1, publicExponent)
  )

  /**
   * Recomputed from jwk(this) on each call; nothing is cached.
   */
  fun thumbprint(): JWKThumbprint = jwk(this).thumbprint
}
