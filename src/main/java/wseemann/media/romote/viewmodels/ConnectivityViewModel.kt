/*
 * Combines the monitor's local-network flow with a dismissed flag into one flag saying whether the
 * dialog shows. Each value the monitor emits clears the flag before combine sees it, so a
 * dismissal lasts only until the next network change. Collection starts at construction, so
 * showDialog is current before any screen reads it.
 */
package wseemann.media.romote.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import wseemann.media.romote.network.LocalNetworkMonitor

/** Whether the no-local-network dialog shows: off a local network, until dismissed or the network changes. */
class ConnectivityViewModel(localNetworkMonitor: LocalNetworkMonitor) : ViewModel() {

    private val dismissed = MutableStateFlow(false)

    /**
     * Example: the monitor emits false and the dialog shows. dismiss() hides it. A later true
     * resets the flag and keeps it hidden, and a false after that shows it again.
     */
    val showDialog: StateFlow<Boolean> = localNetworkMonitor.isOnLocalNetwork
        .onEach { dismissed.value = false }
        .combine(dismissed) { onLocalNetwork, isDismissed -> !onLocalNetwork && !isDismissed }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun dismiss() {
        dismissed.value = true
    }
}
