/*
 * Hosts one content fragment, chosen by the Type extra of the launching intent, under a data-bound
 * toolbar. onCreate reads the Type, fills the ToolbarViewModel with the title and an optional
 * bookmarks icon, and binds that model into the layout. It then attaches the matching fragment.
 * getCallingIntent builds an intent that carries the Type.
 */
package com.ellafen.vanguardia.unclassified

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.notifications.presentation.NotificationsFragment
import com.ellafen.vanguardia.databinding.FragmentContainerActivityBinding
import com.ellafen.vanguardia.feature.apiarticles.presentation.ApiArticlesFragment
import com.ellafen.vanguardia.feature.articles.presentation.ArticlesListFragment
import com.ellafen.vanguardia.feature.menu.domain.SectionDomain
import com.ellafen.vanguardia.ui.viewmodel.ToolbarViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class FragmentContainerActivity : Hilt_FragmentContainerActivity() {

    private val toolbarViewModel: ToolbarViewModel by viewModels()
    private val favSection by lazy { SectionDomain.createFavSection() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalArgumentException when EXTRA_TYPE is missing; getCallingIntent always sets
        // it, so any other launch path must set it too.
        val type = requireNotNull(intent.getParcelableExtra<Type>(EXTRA_TYPE))

        setupToolbar(type)

        val binding =
            DataBindingUtil.setContentView<FragmentContainerActivityBinding>(
                this,
                R.layout.fragment_container_activity,
                bindingComponent
            )
        binding.toolbar = toolbarViewModel

        val fragment = when (type) {
            is Type.Settings -> NotificationsFragment.newInstance()
            Type.Favourites -> ArticlesListFragment.newInstance(favSection)
            is Type.ArticleList -> ApiArticlesFragment.newInstance(type.section)
        }
        remoteConfiguration.consentManager.setupConsentRequestFlow(this)

        // On recreation the FragmentManager restores the previous fragment, so replacing it again
        // would discard that fragment's state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.content, fragment)
            }.commit()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val contentFragment =
            getSupportFragmentManager().findFragmentById(R.id.content)
        // Only the notifications fragment handles back itself; when it is shown, the default back
        // behaviour is skipped.
        if (contentFragment is NotificationsFragment) {
            contentFragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    private fun setupToolbar(type: Type) {
        // Favourites reuses the lazy favSection, so its title matches the section handed to
        // ArticlesListFragment.
        val (toolbarTitle, addBookmarksIcon) = when (type) {
            is Type.Settings ->
                getString(type.titleResId) to false

            Type.Favourites -> {
                favSection.label to false
            }

            is Type.ArticleList ->
                type.section.label to true
        }
        toolbarViewModel.setText(toolbarTitle)
        // Needs both an article list and the remote flag; Favourites and Settings never get the
        // icon, whatever the flag is.
        if (addBookmarksIcon && remoteConfiguration.isShowBookmarks) {
            toolbarViewModel.addMenuIcon(
                ToolbarViewModel.MenuIcon.Icon(
                    R.id.menu_bookmarks,
                    R.drawable.ic_bookmark_enabled
                )
            )
        }
    }

    /**
     * Sealed and Parcelable, so the whole choice, including the section or the title resource,
     * travels in one intent extra and the when blocks stay exhaustive.
     */
    sealed class Type : Parcelable {
        @Parcelize
        class Settings(@StringRes val titleResId: Int = R.string.alerts) : Type()

        @Parcelize
        object Favourites : Type()

        @Parcelize
        class ArticleList(val section: SectionDomain) : Type()
    }

    companion object {
        const val EXTRA_TYPE = "extraType"

        fun getCallingIntent(context: Context, type: Type): Intent {
            val intent = Intent(context, FragmentContainerActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            return intent
        }
    }
}
