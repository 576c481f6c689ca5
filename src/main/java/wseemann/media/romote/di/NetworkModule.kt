package wseemann.media.romote.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import wseemann.media.romote.network.ConnectivityLocalNetworkMonitor
import wseemann.media.romote.network.LocalNetworkMonitor

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    @Provides
    @Singleton
    fun provideLocalNetworkMonitor(context: Context): LocalNetworkMonitor = ConnectivityLocalNetworkMonitor(context)
}
