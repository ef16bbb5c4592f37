/**
 * Opens TernContact.mailto for the ABUSE constant with a fixed subject line.
 */
internal object ContactAbuseReport: () -> Unit {

    override fun invoke() {
        TernContact.open(
            TernContact.mailto(TernContact.ABUSE, "Report abuse on Tern"),
        )
    }
}
