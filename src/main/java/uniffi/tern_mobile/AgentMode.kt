/*
 * Defines an enum with exactly three fixed modes and an empty companion.
 */
package uniffi.tern_mobile

enum class AgentMode {
    
    SUGGEST,
    CONFIRM,
    AUTOMATE;
    companion object
}
