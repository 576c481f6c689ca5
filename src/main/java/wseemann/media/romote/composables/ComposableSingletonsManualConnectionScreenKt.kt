/*
 * Holds reusable composable lambdas for the manual connection screen: three render
 * ManualConnectionScreen with fixed ManualConnectionScreenUiState values and no-op callbacks, and
 * two render string-resource text for a hint and a connect label.
 */
package wseemann.media.romote.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import wseemann.media.romote.R
import wseemann.media.romote.model.ManualConnectionScreenUiState

object ComposableSingletonsManualConnectionScreenKt {

    // Preview: valid address entered
    internal val validAddressPreview: @Composable () -> Unit = @Composable {
        // Only inputIp and isValidIp are set; the other fields keep their constructor defaults.
        ManualConnectionScreen(
            state = ManualConnectionScreenUiState(
                inputIp = "192.168.1.42",
                isValidIp = true
            ),
            onIpChanged = { /* no-op for preview */ },
            onConnectClicked = { /* no-op for preview */ }
        )
    }

    // Preview: default state
    internal val defaultPreview: @Composable () -> Unit = @Composable {
        // Every state field takes its constructor default.
        ManualConnectionScreen(
            onIpChanged = { /* no-op for preview */ },
            onConnectClicked = { /* no-op for preview */ },
            state = ManualConnectionScreenUiState()
        )
    }

    /**
     * It has no receiver, so it fits slots typed () -> Unit, such as a text field placeholder.
     */
    internal val ipAddressHint: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(R.string.ip_address_hint)
        )
    }

    // Preview: address entered with warning shown
    internal val warningPreview: @Composable () -> Unit = @Composable {
        // isValidIp is not passed, so it keeps its default while showWarning is forced on.
        ManualConnectionScreen(
            onIpChanged = { /* no-op for preview */ },
            onConnectClicked = { /* no-op for preview */ },
            state = ManualConnectionScreenUiState(
                inputIp = "192.168.1.254",
                showWarning = true
            )
        )
    }

    /**
     * The RowScope receiver lets this fill slots typed RowScope.() -> Unit, such as Material3
     * Button content.
     */
    internal val connectButtonLabel: @Composable RowScope.() -> Unit = @Composable {
        Text(stringResource(R.string.connect), style = MaterialTheme.typography.titleMedium)
    }
}
