package wseemann.media.romote.di

import android.content.Context
import androidx.room.Room
import wseemann.media.romote.database.recents.RecentChannelDao
import wseemann.media.romote.database.recents.RecentsDatabase
import wseemann.media.romote.recents.RecentChannelsRepository

object RecentsModule {
    fun provideRecentsDatabase(context: Context): RecentsDatabase =
        Room.databaseBuilder(context, RecentsDatabase::class.java, "recents.db").build()

    fun provideRecentChannelDao(recentsDatabase: RecentsDatabase): RecentChannelDao = recentsDatabase.recentChannelDao()

    fun provideRecentChannelsRepository(recentChannelDao: RecentChannelDao) = RecentChannelsRepository(recentChannelDao)
}
