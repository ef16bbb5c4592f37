/*
 * Names two signature algorithms: ECDSA over P-256 with SHA-256, and Ed25519.
 */
package uniffi.tern_mobile

enum class ConfirmAlg {
    
    ECDSA_P256_SHA256,
    ED25519;
    companion object
}
