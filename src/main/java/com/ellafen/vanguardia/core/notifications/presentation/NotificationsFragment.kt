/*
 * Hosts the notifications screen. It binds NotificationsViewModel to the inflated layout, reports
 * a screen view on each resume, and closes the activity when the model emits finishSavingEvent.
 * onCreate initializes the model and subscribes to that event before any view exists. The
 * subscription lives in a SerialDisposable that is released in onDestroy. onBackPressed waits for
 * requestSaveSubscriptions inside lifecycleScope before it finishes the activity.
 */
package com.ellafen.vanguardia.core.notifications.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.vanguardia.core.sideeffects.SideEffectHolder
import com.ellafen.vanguardia.core.sideeffects.SideEffectProcessor
import com.ellafen.vanguardia.core.sideeffects.createDefaultProcessor
import com.ellafen.vanguardia.core.sideeffects.installSideEffectHandler
import com.ellafen.vanguardia.databinding.FragmentNotificationsBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationsFragment :
    Hilt_NotificationsFragment() {

    @Inject
    lateinit var appTracker: GodoTracker

    private val viewModel: NotificationsViewModel by viewModels()

    private val sideEffectProcessor: SideEffectProcessor by lazy { createDefaultProcessor() }

    /**
     * Holds the finishSavingEvent subscription; set disposes any subscription it replaces.
     */
    private var disposable = SerialDisposable()

    companion object {
        fun newInstance(): NotificationsFragment {
            val fragment = NotificationsFragment()
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setBindingComponent(bindingComponent)
        viewModel.init()
        disposable.set(viewModel.finishSavingEvent.subscribe {
            activity?.finish()
        })


    }

    override fun onResume() {
        super.onResume()

        appTracker.sendScreenView(
            requireActivity(), "/perfil/notificaciones", SparseArrayCompat(), null, null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        binding.model = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handler is installed only when there is no saved state, so a recreated fragment does
        // not install it a second time.
        if(savedInstanceState == null){
            sideEffectProcessor.installSideEffectHandler(
                viewModel as SideEffectHolder
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
        // A fresh instance replaces the disposed one, because a disposed SerialDisposable also
        // disposes anything set on it later.
        disposable = SerialDisposable()
    }

    fun onBackPressed(){
        // lifecycleScope cancels this block if the fragment is destroyed, so finish runs only
        // after saving completes.
        lifecycleScope.launch {
            viewModel.requestSaveSubscriptions()
            activity?.finish()
        }
    }
}
