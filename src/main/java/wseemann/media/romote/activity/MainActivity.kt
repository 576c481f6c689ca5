/*
 * Hosts the app's four tabs in one Compose scaffold and switches between them with a saveable tab
 * index. Each tab reads one ViewModel's state and forwards user actions to that ViewModel or to
 * another activity. The ViewModels are lazy, so each is created the first time its tab is
 * composed. The exception is ConnectivityViewModel, which is read on every composition because its
 * dialog can appear over any tab.
 */
package wseemann.media.romote.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import wseemann.media.romote.R
import wseemann.media.romote.composables.ChannelScreen
import wseemann.media.romote.composables.ConnectivityDialog
import wseemann.media.romote.composables.MainScreen
import wseemann.media.romote.composables.RemoteScreen
import wseemann.media.romote.composables.SettingsScreen
import wseemann.media.romote.viewmodels.ChannelScreenViewModel
import wseemann.media.romote.viewmodels.ConnectivityViewModel
import wseemann.media.romote.viewmodels.MainScreenViewModel
import wseemann.media.romote.viewmodels.RemoteScreenViewModel
import wseemann.media.romote.viewmodels.SettingsScreenViewModel

/** The launcher: devices, remote, channels and settings, with the connectivity dialog over them. */
class MainActivity : ShakeActivity() {

    /**
     * All five come from the component's viewModelFactory through ShakeActivity's
     * defaultViewModelProviderFactory, and live as long as this activity's ViewModelStore.
     */
    private val mainScreenViewModel: MainScreenViewModel by viewModels()
    private val remoteScreenViewModel: RemoteScreenViewModel by viewModels()
    private val channelScreenViewModel: ChannelScreenViewModel by viewModels()
    private val settingsScreenViewModel: SettingsScreenViewModel by viewModels()
    private val connectivityViewModel: ConnectivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                MainContent()
            }
        }
    }

    @Composable
    private fun MainContent() {
        // rememberSaveable keeps the selected tab across rotation and process restore; a plain
        // remember would return to TAB_DEVICES.
        var tab by rememberSaveable { mutableIntStateOf(TAB_DEVICES) }
        Scaffold(
            bottomBar = {
                NavigationBar {
                    // The list position is the tab index, so TABS must stay in the order of the
                    // TAB_ constants; position 3, which has no constant, is Settings.
                    TABS.forEachIndexed { index, (label, icon) ->
                        NavigationBarItem(
                            selected = tab == index,
                            onClick = { tab = index },
                            icon = { Icon(icon, contentDescription = null) },
                            label = { Text(stringResource(label)) }
                        )
                    }
                }
            }
        ) { padding ->
            Box(Modifier.padding(padding)) {
                // Index 3 falls into else, and so would any other value not named here.
                when (tab) {
                    // Picking a device selects it in the ViewModel and then jumps straight to the
                    // Remote tab.
                    TAB_DEVICES -> MainScreen(
                        state = mainScreenViewModel.uiState.collectAsStateWithLifecycle().value,
                        onDeviceSelected = {
                            mainScreenViewModel.selectDevice(it)
                            tab = TAB_REMOTE
                        },
                        onDeviceInfo = { startActivity(DeviceInfoActivity.intent(this@MainActivity, it.serialNumber)) },
                        onForgetDevice = mainScreenViewModel::forgetDevice,
                        onSearch = mainScreenViewModel::discoverDevices,
                        onAddDevice = { startActivity(Intent(this@MainActivity, ManualConnectionActivity::class.java)) }
                    )
                    TAB_REMOTE -> RemoteScreen(
                        remoteScreenViewModel.uiState.collectAsStateWithLifecycle().value,
                        remoteScreenViewModel::onEvent
                    )
                    TAB_CHANNELS -> ChannelScreen(
                        channelScreenViewModel.uiState.collectAsStateWithLifecycle().value,
                        channelScreenViewModel::onChannelClicked
                    )
                    else -> SettingsScreen(
                        settingsScreenViewModel.uiState.collectAsStateWithLifecycle().value,
                        settingsScreenViewModel::setDiscoveryTarget
                    )
                }
            }
        }
        // Composed after the Scaffold, so the dialog sits over whichever tab is showing.
        if (connectivityViewModel.showDialog.collectAsStateWithLifecycle().value) {
            ConnectivityDialog(
                onConfirm = { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) },
                onDismiss = connectivityViewModel::dismiss
            )
        }
    }

    private companion object {
        /**
         * Only the first three indices are named; Settings is reached through the else branch.
         */
        const val TAB_DEVICES = 0
        const val TAB_REMOTE = 1
        const val TAB_CHANNELS = 2
        val TABS = listOf(
            R.string.devices to Icons.AutoMirrored.Filled.List,
            R.string.remote to Icons.Filled.PlayArrow,
            R.string.channels to Icons.Filled.Star,
            R.string.settings to Icons.Filled.Settings
        )
    }
}
