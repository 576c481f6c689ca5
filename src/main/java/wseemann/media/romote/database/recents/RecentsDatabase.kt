package wseemann.media.romote.database.recents

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

@Entity(tableName = "recent_channels", primaryKeys = ["deviceSerial", "ecpId"])
data class RecentChannel(
    val deviceSerial: String,
    val ecpId: String,
    val title: String,
    val iconUri: String
)

@Dao
interface RecentChannelDao {
    // REPLACE deletes the old row and inserts a new one, so the newest use has the highest rowid.
    @Query("SELECT * FROM recent_channels WHERE deviceSerial = :deviceSerial ORDER BY rowid DESC LIMIT :limit")
    fun observe(deviceSerial: String, limit: Int): Flow<List<RecentChannel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(channel: RecentChannel)

    @Query("DELETE FROM recent_channels WHERE deviceSerial = :deviceSerial")
    suspend fun deleteForDevice(deviceSerial: String)
}

@Database(entities = [RecentChannel::class], version = 1, exportSchema = false)
abstract class RecentsDatabase : RoomDatabase() {
    abstract fun recentChannelDao(): RecentChannelDao
}
