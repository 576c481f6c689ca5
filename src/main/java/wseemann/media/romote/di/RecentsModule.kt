package wseemann.media.romote.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import wseemann.media.romote.database.recents.RecentChannelDao
import wseemann.media.romote.database.recents.RecentsDatabase
import wseemann.media.romote.recents.RecentChannelsRepository

@Module
@InstallIn(SingletonComponent::class)
object RecentsModule {
    @Provides
    @Singleton
    fun provideRecentsDatabase(context: Context): RecentsDatabase =
        Room.databaseBuilder(context, RecentsDatabase::class.java, "recents.db").build()

    @Provides
    fun provideRecentChannelDao(recentsDatabase: RecentsDatabase): RecentChannelDao = recentsDatabase.recentChannelDao()

    @Provides
    @Singleton
    fun provideRecentChannelsRepository(recentChannelDao: RecentChannelDao) = RecentChannelsRepository(recentChannelDao)
}
