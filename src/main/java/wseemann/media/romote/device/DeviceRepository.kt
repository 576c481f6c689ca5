package wseemann.media.romote.device

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import wseemann.media.romote.database.device.Device
import wseemann.media.romote.database.device.DeviceDatabase

/** Saved devices (Room) and the serial number of the selected one (SharedPreferences). */
class DeviceRepository(
    deviceDatabase: DeviceDatabase,
    private val sharedPreferences: SharedPreferences
) {
    private val deviceDao = deviceDatabase.deviceDao()
    private val _selectedSerialNumber = MutableStateFlow(sharedPreferences.getString(KEY_SELECTED_DEVICE, null))

    val devices: Flow<List<Device>> = deviceDao.observeAll()
    val selectedSerialNumber: StateFlow<String?> = _selectedSerialNumber

    suspend fun getDevice(serialNumber: String): Device? = deviceDao.get(serialNumber)

    suspend fun saveDevice(device: Device) = deviceDao.insert(device)

    suspend fun deleteDevice(serialNumber: String) {
        deviceDao.delete(serialNumber)
        if (serialNumber == _selectedSerialNumber.value) setSelectedSerialNumber(null)
    }

    fun setSelectedSerialNumber(serialNumber: String?) {
        sharedPreferences.edit().putString(KEY_SELECTED_DEVICE, serialNumber).apply()
        _selectedSerialNumber.value = serialNumber
    }

    private companion object {
        const val KEY_SELECTED_DEVICE = "selected_device"
    }
}
