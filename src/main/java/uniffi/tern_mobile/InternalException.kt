/*
 * Defines an exception that carries only a message string.
 */
package uniffi.tern_mobile

@kotlin.Suppress("SpellCheckingInspection")
class InternalException(message: kotlin.String) : kotlin.Exception(message)
