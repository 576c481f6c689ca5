package wseemann.media.romote.database.device

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/**
 * A device as it reported itself on /query/device-info; host is its base URL
 * (http://<address>:8060).
 */
@Entity(tableName = "devices")
data class Device(
    @PrimaryKey val serialNumber: String,
    val host: String,
    val name: String,
    val modelName: String = "",
    val modelNumber: String = "",
    val softwareVersion: String = "",
    val isTv: Boolean = false,
    val powerMode: String = "",
    val supportsPrivateListening: Boolean = false,
    val headphonesConnected: Boolean = false,
    val networkType: String = ""
)

@Dao
interface DeviceDao {
    @Query("SELECT * FROM devices ORDER BY name")
    fun observeAll(): Flow<List<Device>>

    @Query("SELECT * FROM devices WHERE serialNumber = :serialNumber")
    suspend fun get(serialNumber: String): Device?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(device: Device)

    @Query("DELETE FROM devices WHERE serialNumber = :serialNumber")
    suspend fun delete(serialNumber: String)
}

@Database(entities = [Device::class], version = 1, exportSchema = false)
abstract class DeviceDatabase : RoomDatabase() {
    abstract fun deviceDao(): DeviceDao
}
