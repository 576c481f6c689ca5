package wseemann.media.romote.inappreview

import wseemann.media.romote.preferences.AppPreferences

/** Counts uses and asks the ReviewLauncher once, when USES_BEFORE_REVIEW are reached. */
class AppReviewManager(
    private val appPreferences: AppPreferences,
    private val reviewLauncher: ReviewLauncher
) {
    fun recordUse() {
        if (appPreferences.reviewRequested) return
        val uses = appPreferences.useCount + 1
        appPreferences.useCount = uses
        if (uses >= USES_BEFORE_REVIEW) {
            appPreferences.reviewRequested = true
            reviewLauncher.launchReview()
        }
    }

    companion object {
        const val USES_BEFORE_REVIEW = 20
    }
}
