/*
 * Wraps a compact JWS string, which serializes as that bare string.
 */
package fleet.rpc.relay.jwt

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class JWS(val compact: String)
