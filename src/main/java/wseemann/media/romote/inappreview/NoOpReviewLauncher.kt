package wseemann.media.romote.inappreview

import javax.inject.Inject

/** The build's review launcher: it asks no store, so a due review prompt shows nothing. */
class NoOpReviewLauncher @Inject constructor() : ReviewLauncher {
    override fun launchReview() = Unit
}
