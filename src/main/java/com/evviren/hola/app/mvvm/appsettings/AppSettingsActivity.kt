/*
 * Hosts the settings screens in a single container. The activity carries only an empty view model,
 * and its two open methods push the languages or translations screen on top of whatever is shown,
 * so Back returns to the previous screen.
 */
package com.evviren.hola.app.mvvm.appsettings

import android.content.Context
import android.content.Intent
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel
import com.evviren.hola.app.mvvm.languages.LanguagesFragment
import com.evviren.hola.app.mvvm.translations.TranslationsFragment

class AppSettingsActivity: BaseActivity<EmptyViewModel>() {

    override val viewModel: EmptyViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { EmptyViewModel() }).get(EmptyViewModel::class.java)
    }

    override var layoutId: Int = R.layout.activity_app_settings

    fun openLanguagesFragment() {
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            // Uses add, not replace, so the screen underneath keeps its view while covered. The
            // tag matches the back stack entry name.
            add(R.id.fcv_app_settings, LanguagesFragment::class.java, null, "LanguagesFragment")
            addToBackStack("LanguagesFragment")
        }
    }

    fun openTranslationsFragment() {
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            add(R.id.fcv_app_settings, TranslationsFragment::class.java, null, "TranslationsFragment")
            addToBackStack("TranslationsFragment")
        }
    }

    companion object {
        /**
         * Launches the activity with a bare intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AppSettingsActivity::class.java))
        }
    }
}
