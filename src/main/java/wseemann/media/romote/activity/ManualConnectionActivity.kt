/*
 * Lets the user add a device by typing its address. The screen sends each edit to the ViewModel
 * and reads back the text, its validity and a warning flag through uiState. The activity passes
 * its own finish as the callback of connect, so it closes only when the ViewModel calls that
 * callback; otherwise it stays open for another try.
 */
package wseemann.media.romote.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import wseemann.media.romote.composables.ManualConnectionScreen
import wseemann.media.romote.viewmodels.ManualConnectionScreenViewModel

/** Adds a device by its IP address; closes once the device answered and is selected. */
class ManualConnectionActivity : Hilt_ManualConnectionActivity() {

    /**
     * Created by the component's factory; unlike DeviceInfoScreenViewModel it gets no
     * SavedStateHandle.
     */
    private val viewModel: ManualConnectionScreenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                ManualConnectionScreen(
                    state = viewModel.uiState.collectAsStateWithLifecycle().value,
                    onIpChanged = viewModel::onIpChanged,
                    onConnectClicked = { viewModel.connect(onConnected = ::finish) }
                )
            }
        }
    }
}
