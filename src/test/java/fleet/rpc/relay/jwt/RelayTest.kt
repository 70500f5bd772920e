/*
 * Round-trip tests: free-form options survive a JSON decode and re-encode, RSA keys rebuilt from
 * JSON still sign and verify, and thumbprints skip leading zero bytes.
 */
package fleet.rpc.relay.jwt

import fleet.rpc.relay.AuthenticationOptions
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.interfaces.RSAPrivateCrtKey
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.serialization.json.Json

class RelayTest {
  @Test
  fun optionsKeepAnyJson() {
    val json = """{"options":{"a":{"b":[1,"x",null]},"c":null}}"""
    // The default compact output must match exactly, including nesting and nulls.
    assertEquals(json, Json.encodeToString(Json.decodeFromString<AuthenticationOptions>(json)))
  }

  @Test
  fun privateKeyThroughJsonSignsForPublicKey() {
    val rsa = KeyPairGenerator.getInstance("RSA").generateKeyPair().private as RSAPrivateCrtKey
    // BigInteger.toByteArray may add a leading zero sign byte, and both keys share this modulus.
    val modulus = rsa.modulus.toByteArray()
    val json = Json.encodeToString(PrivateKey(rsa.privateExponent.toByteArray(), modulus))
    // There is no update call, so an empty message is signed and later verified.
    val signed = Signature.getInstance("SHA256withRSA").run { initSign(Json.decodeFromString<PrivateKey>(json).key()); sign() }
    val publicKey = PublicKey(rsa.publicExponent.toByteArray(), modulus).key()
    assertTrue(Signature.getInstance("SHA256withRSA").run { initVerify(publicKey); verify(signed) })
  }

  @Test
  fun thumbprintDropsLeadingZeros() {
    val key = Json.decodeFromString<PublicKey>("""{"publicExponent":"AAEAAQ==","modulus":"AP8C"}""")
    assertEquals(JWKThumbprint("AjxGpZYFB-kUelOSt09SfVLYyHu3-RzBjLxD5j8zKC8"), key.thumbprint())
  }
}
