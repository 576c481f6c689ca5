package wseemann.media.romote.di

import android.content.Context
import wseemann.media.romote.network.ConnectivityLocalNetworkMonitor
import wseemann.media.romote.network.LocalNetworkMonitor

object NetworkModule {
    fun provideLocalNetworkMonitor(context: Context): LocalNetworkMonitor = ConnectivityLocalNetworkMonitor(context)
}
