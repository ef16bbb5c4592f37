/*
 * Four trust values for a contact, ordered from ME through UNKNOWN.
 */
package uniffi.tern_mobile

enum class ContactTrust {
    
    ME,
    VERIFIED,
    KEY_CHANGED,
    UNKNOWN;
    companion object
}
