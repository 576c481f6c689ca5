package wseemann.media.romote.di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import wseemann.media.romote.database.device.DeviceDatabase
import wseemann.media.romote.device.DeviceManager
import wseemann.media.romote.device.DeviceRepository

object DeviceModule {
    fun provideDeviceDatabase(context: Context): DeviceDatabase =
        Room.databaseBuilder(context, DeviceDatabase::class.java, "devices.db").build()

    fun provideDeviceRepository(deviceDatabase: DeviceDatabase, sharedPreferences: SharedPreferences) =
        DeviceRepository(deviceDatabase, sharedPreferences)

    fun provideDeviceManager(deviceRepository: DeviceRepository) = DeviceManager(deviceRepository)
}
