/*
 * Stores an RSA private key as Base64-serialized byte arrays and turns it into a JCA key.
 */
package fleet.rpc.relay.jwt

import java.math.BigInteger
import java.security.KeyFactory
import java.security.spec.RSAPrivateKeySpec

import kotlinx.serialization.Serializable

@Serializable
class PrivateKey(
  @Serializable(with = Base64Serializer::class)
  val privateExponent: ByteArray,
  @Serializable(with = Base64Serializer::class)
  val modulus: ByteArray
) {
  /**
   * Signum 1 reads the bytes as unsigned big-endian, so a high first byte stays positive.
   */
  internal fun keySpec(): RSAPrivateKeySpec = RSAPrivateKeySpec(
    BigInteger(1, modulus),
    BigInteger(1, privateExponent)
  )

  internal fun key(): java.security.PrivateKey =
    KeyFactory
      .getInstance("RSA")
      .generatePrivate(keySpec())
}
