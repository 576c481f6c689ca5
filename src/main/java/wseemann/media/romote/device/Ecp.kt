package wseemann.media.romote.device

import android.net.Uri
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import wseemann.media.romote.data.ChannelItem
import wseemann.media.romote.database.device.Device

/** The device's External Control Protocol: plain HTTP with XML answers. Calls block. */
object Ecp {
    const val PORT = 8060

    fun hostOf(address: String) = "http://$address:$PORT"

    fun queryDeviceInfo(host: String): Device {
        val info = queryXml("$host/query/device-info")
        fun text(tag: String) = info.getElementsByTagName(tag).item(0)?.textContent?.trim().orEmpty()
        return Device(
            serialNumber = text("serial-number"),
            host = host,
            name = text("friendly-device-name").ifEmpty { text("user-device-name") }.ifEmpty { text("model-name") },
            modelName = text("model-name"),
            modelNumber = text("model-number"),
            softwareVersion = text("software-version"),
            isTv = text("is-tv").toBoolean(),
            powerMode = text("power-mode"),
            supportsPrivateListening = text("supports-private-listening").toBoolean(),
            headphonesConnected = text("headphones-connected").toBoolean(),
            networkType = text("network-type")
        )
    }

    fun queryApps(host: String): List<ChannelItem> {
        val apps = queryXml("$host/query/apps").getElementsByTagName("app")
        return (0 until apps.length).map { i ->
            val app = apps.item(i) as Element
            val id = app.getAttribute("id")
            ChannelItem(id, app.textContent.trim(), "$host/query/icon/$id")
        }
    }

    fun keypress(host: String, key: String) = post("$host/keypress/$key")

    fun typeCharacter(host: String, character: Char) = keypress(host, "Lit_" + Uri.encode(character.toString()))

    fun launch(host: String, channelId: String) = post("$host/launch/$channelId")

    fun install(host: String, channelId: String) = post("$host/install/$channelId")

    private fun queryXml(url: String): Element =
        request(url, "GET").byteInputStream().use {
            DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(it).documentElement
        }

    private fun post(url: String) {
        request(url, "POST")
    }

    private fun request(url: String, method: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.connectTimeout = 3000
            connection.readTimeout = 5000
            if (connection.responseCode !in 200..299) {
                throw IOException("$method $url: HTTP ${connection.responseCode}")
            }
            return connection.inputStream.bufferedReader().readText()
        } finally {
            connection.disconnect()
        }
    }
}
