package uniffi.tern_mobile

// Kind of shareable source. `SCREEN` = a full display;
// `WINDOW` = a single window.
 enum class DeskShareKind {
    /**
     * Declaration order fixes each entry's ordinal, so reordering changes any value derived from
     * it.
     */
    SCREEN,
    WINDOW;
}
