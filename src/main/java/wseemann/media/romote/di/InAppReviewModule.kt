package wseemann.media.romote.di

import wseemann.media.romote.inappreview.NoOpReviewLauncher
import wseemann.media.romote.inappreview.ReviewLauncher

object InAppReviewModule {
    fun provideReviewLauncher(noOpReviewLauncher: NoOpReviewLauncher): ReviewLauncher = noOpReviewLauncher
}
