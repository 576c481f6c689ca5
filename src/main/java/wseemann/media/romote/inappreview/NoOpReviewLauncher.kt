package wseemann.media.romote.inappreview

/** The build's review launcher: it asks no store, so a due review prompt shows nothing. */
class NoOpReviewLauncher : ReviewLauncher {
    override fun launchReview() = Unit
}
