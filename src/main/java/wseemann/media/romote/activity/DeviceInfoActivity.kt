/*
 * Shows one device's details. The serial number travels from DeviceInfoActivity.intent into the
 * intent extras, and from there to the ViewModel. ComponentActivity passes intent extras as the
 * default arguments of the SavedStateHandle that the component's factory creates for
 * DeviceInfoScreenViewModel. The screen redraws from the ViewModel's uiState, which is collected
 * only while the activity is at least started.
 */
package wseemann.media.romote.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import wseemann.media.romote.composables.DeviceInfoScreen
import wseemann.media.romote.viewmodels.DeviceInfoScreenViewModel

/** Shows what one device (its serial number in the intent) reports about itself. */
class DeviceInfoActivity : Hilt_DeviceInfoActivity() {

    private val viewModel: DeviceInfoScreenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                DeviceInfoScreen(viewModel.uiState.collectAsStateWithLifecycle().value)
            }
        }
    }

    companion object {
        /**
         * The extra lands in the ViewModel's SavedStateHandle under this key, so renaming it here
         * changes what the ViewModel receives.
         */
        const val EXTRA_SERIAL_NUMBER = "serial_number"

        fun intent(context: Context, serialNumber: String) =
            Intent(context, DeviceInfoActivity::class.java).putExtra(EXTRA_SERIAL_NUMBER, serialNumber)
    }
}
