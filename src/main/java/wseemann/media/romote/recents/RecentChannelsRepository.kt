package wseemann.media.romote.recents

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import wseemann.media.romote.data.ChannelItem
import wseemann.media.romote.database.recents.RecentChannel
import wseemann.media.romote.database.recents.RecentChannelDao

/** The channels last launched on each device, newest first and each once. */
class RecentChannelsRepository(private val recentChannelDao: RecentChannelDao) {

    fun recentChannels(deviceSerial: String): Flow<List<ChannelItem>> =
        recentChannelDao.observe(deviceSerial, MAX_RECENTS).map { recents ->
            recents.map { ChannelItem(it.ecpId, it.title, it.iconUri) }
        }

    suspend fun addRecentChannel(deviceSerial: String, channel: ChannelItem) {
        recentChannelDao.insert(RecentChannel(deviceSerial, channel.ecp_id, channel.title, channel.iconUri))
    }

    suspend fun clear(deviceSerial: String) {
        recentChannelDao.deleteForDevice(deviceSerial)
    }

    private companion object {
        const val MAX_RECENTS = 10
    }
}
