/*
 * Lists the four kinds a BoardEntry's kind field can hold.
 */
package uniffi.tern_mobile

enum class BoardKind {
    TASK,
    SUBSCRIPTION,
    TRIP,
    SHOPPING
    ;
    companion object
}
