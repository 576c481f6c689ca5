package wseemann.media.romote.di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import wseemann.media.romote.database.device.DeviceDatabase
import wseemann.media.romote.device.DeviceManager
import wseemann.media.romote.device.DeviceRepository

@Module
@InstallIn(SingletonComponent::class)
object DeviceModule {
    @Provides
    @Singleton
    fun provideDeviceDatabase(context: Context): DeviceDatabase =
        Room.databaseBuilder(context, DeviceDatabase::class.java, "devices.db").build()

    @Provides
    @Singleton
    fun provideDeviceRepository(deviceDatabase: DeviceDatabase, sharedPreferences: SharedPreferences) =
        DeviceRepository(deviceDatabase, sharedPreferences)

    @Provides
    @Singleton
    fun provideDeviceManager(deviceRepository: DeviceRepository) = DeviceManager(deviceRepository)
}
