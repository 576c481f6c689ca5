package wseemann.media.romote.di

import android.content.Context
import android.content.SharedPreferences
import wseemann.media.romote.preferences.AppPreferences

object PreferencesModule {
    fun provideSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("romote_preferences", Context.MODE_PRIVATE)

    fun provideAppPreferences(sharedPreferences: SharedPreferences) = AppPreferences(sharedPreferences)
}
