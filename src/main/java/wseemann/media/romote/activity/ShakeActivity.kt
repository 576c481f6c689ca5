/*
 * Gives activities the application's component in two places: Hilt's component-manager lookup
 * receives the component through generatedComponent, and by viewModels() receives its factory
 * through defaultViewModelProviderFactory. Both cast application to RomoteApplication, so they
 * throw ClassCastException under any other Application class.
 */
package wseemann.media.romote.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import wseemann.media.romote.RomoteApplication

/**
 * Base of the app's activities: hands out the application's component for injection and its
 * ViewModel factory.
 */
abstract class ShakeActivity : ComponentActivity(), GeneratedComponentManagerHolder {

    protected open fun inject() {
    }

    /**
     * The activity acts as its own component manager, so generatedComponent below answers
     * directly.
     */
    override fun componentManager(): GeneratedComponentManager<*> = this

    override fun generatedComponent(): Any = (application as RomoteApplication).component

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (application as RomoteApplication).component.viewModelFactory()
}
