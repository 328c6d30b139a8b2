/*
 * Shows the inbox through a data-bound layout whose model is InboxViewModel, and turns the view
 * model's events into UI actions. onCreateView installs the default binding component and
 * registers onEventFired as the view model's listener. onDestroyView clears both again, so the
 * view model holds no callback into a destroyed view. A long press shows an alert and a click
 * opens the message URL.
 */
package com.ellafen.vanguardia.feature.inbox.presentation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.ellafen.common.analytic.GodoTracker
import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.util.ExternalOpener
import com.ellafen.vanguardia.databinding.InboxFragmentBinding
import com.ellafen.vanguardia.feature.inbox.data.InboxMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.jetbrains.anko.alert

@AndroidEntryPoint
class InboxFragment : Hilt_InboxFragment() {

    @Inject
    lateinit var externalOpener: ExternalOpener

    @Inject
    lateinit var trackers: GodoTracker

    val viewModel by viewModels<InboxViewModel>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Must run before inflate so the binding uses this component.
        DataBindingUtil.setDefaultComponent(bindingComponent)
        val binding = DataBindingUtil.inflate<InboxFragmentBinding>(
                inflater, R.layout.inbox_fragment, container, false)
        // Lets bound observable data refresh the layout for as long as this fragment's lifecycle
        // allows.
        binding.lifecycleOwner = this

        viewModel.eventListener = ::onEventFired
        binding.model = viewModel

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Reports a screen view on every resume, not just the first display.
        trackers.sendScreenView(requireActivity(), "/inbox", SparseArrayCompat(), null, null)
    }

    private fun onEventFired(eventType: InboxViewModel.Event, inboxMsg: InboxMessage) {
        when {
            // Events other than LongPress and Click are ignored.
            eventType is InboxViewModel.Event.LongPress -> {
                // The alert is skipped when the fragment has no context.
                context?.let {
                    it.alert(eventType.dialogBlock).show()
                }
            }
            eventType == InboxViewModel.Event.Click -> {
                // Nothing opens for a message with an empty URL.
                if (inboxMsg.url.isNotEmpty()) {
                    externalOpener.openUrl(requireActivity(), inboxMsg.url) {
                        // Sets an explicit text/html type alongside the parsed URL.
                        setDataAndType(Uri.parse(inboxMsg.url), "text/html")
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.eventListener = null
        DataBindingUtil.setDefaultComponent(null)
    }

    companion object {
        fun newInstance(): InboxFragment = InboxFragment()
    }
}
