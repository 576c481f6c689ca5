package wseemann.media.romote.device

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import wseemann.media.romote.data.ChannelItem
import wseemann.media.romote.database.device.Device

/**
 * The device that the remote controls, and the commands sent to it. The commands block: call
 * them on the io dispatcher.
 */
class DeviceManager(private val deviceRepository: DeviceRepository) {

    val selectedDevice: Flow<Device?> =
        combine(deviceRepository.devices, deviceRepository.selectedSerialNumber) { devices, serialNumber ->
            devices.firstOrNull { it.serialNumber == serialNumber }
        }

    /** Saves the device and makes it the one that the remote controls. */
    suspend fun selectDevice(device: Device) {
        deviceRepository.saveDevice(device)
        deviceRepository.setSelectedSerialNumber(device.serialNumber)
    }

    suspend fun queryDeviceInfo(): Device = Ecp.queryDeviceInfo(requireDevice().host)

    suspend fun queryApps(): List<ChannelItem> = Ecp.queryApps(requireDevice().host)

    suspend fun keypress(key: String) = Ecp.keypress(requireDevice().host, key)

    suspend fun typeCharacter(character: Char) = Ecp.typeCharacter(requireDevice().host, character)

    /** Launches the channel and returns the device that launched it. */
    suspend fun launch(channelId: String): Device = requireDevice().also { Ecp.launch(it.host, channelId) }

    suspend fun install(channelId: String) = Ecp.install(requireDevice().host, channelId)

    private suspend fun requireDevice(): Device =
        selectedDevice.first() ?: throw IllegalStateException("No device selected")
}
