package wseemann.media.romote.inappreview

/** Asks the user for a store review. */
interface ReviewLauncher {
    fun launchReview()
}
