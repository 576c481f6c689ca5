/*
 * Draws a channel's tile and loads its icon from the network without blocking composition. The
 * load runs on the IO dispatcher inside produceState, keyed by iconUri, so a new URI restarts it
 * and leaving composition cancels it. Until a bitmap arrives, or when none can be had, a text
 * placeholder of the same size is shown. Nothing caches the bitmap: a tile that leaves composition
 * and comes back downloads again.
 */
package wseemann.media.romote.composables

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wseemann.media.romote.data.ChannelItem

/**
 * Shared by the image and the placeholder so the tile keeps its size when the icon replaces the
 * fallback.
 */
private val thumbnailModifier = Modifier.size(96.dp, 72.dp)

/** A channel's icon and title; tapping it calls onClick. */
@Composable
fun ChannelTile(channel: ChannelItem, onClick: () -> Unit) {
    // 112 dp wide to match the grid's GridCells.Adaptive(112.dp) minimum column width in
    // ChannelScreen.
    Column(
        Modifier.width(112.dp).clickable(onClick = onClick).padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ChannelThumbnail(channel)
        Text(channel.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
    }
}

/** The channel's icon from its iconUri; the fallback while it loads or when it can't be had. */
@Composable
fun ChannelThumbnail(channel: ChannelItem) {
    // Starts at null, so the first frame always shows the fallback.
    val icon by produceState<ImageBitmap?>(null, channel.iconUri) {
        val bitmap = withContext(Dispatchers.IO) {
            // runCatching turns every failure into null: a bad URL, a network error, or a stream
            // that decodes to no bitmap and makes asImageBitmap fail.
            runCatching { URL(channel.iconUri).openStream().use { BitmapFactory.decodeStream(it) }.asImageBitmap() }.getOrNull()
        }
        // Handed back on the main thread, after the composition that started the load is applied.
        withContext(Dispatchers.Main) { value = bitmap }
    }
    val bitmap = icon
    if (bitmap == null) {
        // Shows the title in place of the icon, clipped to two lines.
        ChannelThumbnailFallback(channel.title)
    } else {
        Image(bitmap, contentDescription = channel.title, modifier = thumbnailModifier)
    }
}

@Composable
fun ChannelThumbnailFallback(title: String) {
    Box(
        thumbnailModifier.background(MaterialTheme.colorScheme.secondaryContainer, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            title,
            modifier = Modifier.padding(4.dp),
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
