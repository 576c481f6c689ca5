package wseemann.media.romote.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import wseemann.media.romote.inappreview.NoOpReviewLauncher
import wseemann.media.romote.inappreview.ReviewLauncher

@Module
@InstallIn(SingletonComponent::class)
object InAppReviewModule {
    @Provides
    @Singleton
    fun provideReviewLauncher(noOpReviewLauncher: NoOpReviewLauncher): ReviewLauncher = noOpReviewLauncher
}
