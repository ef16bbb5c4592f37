/**
 * Opens TernContact.mailto for the FEEDBACK constant with a fixed subject line.
 */
internal object ContactFeedback: () -> Unit {

    override fun invoke() {
        TernContact.open(
            TernContact.mailto(TernContact.FEEDBACK, "Tern feedback"),
        )
    }
}
