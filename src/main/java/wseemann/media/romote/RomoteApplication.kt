/*
 * Creates the object graph at startup and keeps it where activities can reach it. The component is
 * built and injected before super.onCreate, so deviceManager and component are both set before any
 * activity starts; reading either earlier throws UninitializedPropertyAccessException.
 */
package wseemann.media.romote

import android.app.Application
import wseemann.media.romote.device.DeviceManager

class RomoteApplication : Application() {

    lateinit var deviceManager: DeviceManager

    lateinit var component: DaggerRomoteApplication_HiltComponents_SingletonC
        private set

    override fun onCreate() {
        component = DaggerRomoteApplication_HiltComponents_SingletonC.create(this)
        component.injectRomoteApplication(this)
        super.onCreate()
    }
}
