/*
 * Declares a stateless singleton object that has no members.
 */
package uniffi.tern_mobile

object NoPointer
