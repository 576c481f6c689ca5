package wseemann.media.romote.network

import kotlinx.coroutines.flow.Flow

interface LocalNetworkMonitor {
    /** Whether the phone is on a local network (Wi-Fi or Ethernet); emits on each change. */
    val isOnLocalNetwork: Flow<Boolean>
}
