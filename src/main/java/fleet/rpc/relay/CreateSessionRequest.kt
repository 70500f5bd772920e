/*
 * Serializable request pairing a JWS auth token with arbitrary JSON session info; being private,
 * it is visible only within this file.
 */
package fleet.rpc.relay

import fleet.rpc.relay.jwt.JWS
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
private data class CreateSessionRequest(val authToken: JWS, val sessionInfo: JsonElement)
