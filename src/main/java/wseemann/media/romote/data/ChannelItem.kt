package wseemann.media.romote.data

/** An installed channel; iconUri is the device's /query/icon/<id> URL. */
data class ChannelItem(
    val ecp_id: String,
    val title: String,
    val iconUri: String
)
