/*
 * Lets the user pick an edition from the remotely configured list during the walkthrough and
 * commits that choice when the walkthrough advances. onCreateView turns each configured edition
 * into a Choice and gives ChoicesAdapter the user's current edition id as the starting selection.
 * The adapter shows one RadioButton per choice and keeps the selected id itself. onNextClicked
 * reads that id back through the stored binding, so it can only run after onCreateView. It then
 * saves the matching edition, re-initialises the environment and marks the edition step as done,
 * in that order.
 */
package com.ellafen.vanguardia.feature.walkthrough.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.config.domain.RemoteConfiguration
import com.ellafen.vanguardia.core.environ.EnvironmentHolder
import com.ellafen.vanguardia.databinding.ViewWalkthroughEditionBinding
import com.ellafen.vanguardia.feature.profile.domain.UserPreferencesManager
import com.ellafen.vanguardia.feature.walkthrough.domain.WalkthroughManager
import com.ellafen.vanguardia.feature.walkthrough.presentation.viewmodels.NextInterceptor

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.properties.Delegates

@AndroidEntryPoint
class WalkthroughEditionFragment : Hilt_WalkthroughEditionFragment(), NextInterceptor {

    override fun onVisible() {}

    companion object {
        fun newInstance(): WalkthroughEditionFragment {
            return WalkthroughEditionFragment()
        }
    }

    @Inject lateinit var remoteConfiguration: RemoteConfiguration
    @Inject lateinit var walkthroughManager: WalkthroughManager
    @Inject lateinit var userManager: UserPreferencesManager
    @Inject lateinit var environment: EnvironmentHolder

    private lateinit var mBinding: ViewWalkthroughEditionBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned
        // root.
        val binding = DataBindingUtil.inflate<ViewWalkthroughEditionBinding>(inflater, R.layout.view_walkthrough_edition, container, false)
        // Its id becomes the adapter's initial selection, so the user's current edition opens
        // already checked.
        val currentEdition = userManager.currentEdition
        val choices =
                remoteConfiguration.editions.map { Choice(id = it.id, label = it.displayName) }
        // The list is built from remoteConfiguration.editions here, and saveSelectedEdition later
        // looks ids up in that same property.
        binding.rvChoices.adapter = ChoicesAdapter(ChoiceArgs(currentEdition.id, choices))
        mBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        remoteConfiguration.consentManager.setupConsentRequestFlow(requireActivity())
    }

    /**
     * The edition is saved before reInit runs and before the step is recorded as chosen.
     */
    override suspend fun onNextClicked() {
        saveSelectedEdition()
        environment.get().reInit()
        walkthroughManager.setEditionChosen()
    }

    private fun saveSelectedEdition() {
        val adapter = mBinding.rvChoices.adapter as ChoicesAdapter
        // first throws NoSuchElementException if no configured edition has the selected id.
        remoteConfiguration.editions
                .first { it.id == adapter.currentSelectedId }
                .also { userManager.saveCurrentEdition(it) }
    }

    /**
     * The RadioButtons are not in a RadioGroup, so the adapter keeps them mutually exclusive. A
     * user check changes innerCurrentSelectedId, and every row is then rebound against the new id.
     */
    private class ChoicesAdapter(private val args: ChoiceArgs) :
            RecyclerView.Adapter<ChoicesAdapter.ViewHolder>() {

        private val choices: Array<Choice> = args.choices.toTypedArray()

        // True while the adapter checks a button itself, so the listener ignores that change
        private var protectedSet: Boolean = false

        /**
         * Example: the selection is "a" and the user taps "b". The listener sets the id to "b",
         * old differs from new, so notifyDataSetChanged rebinds every row and the "a" row is
         * unchecked. Assigning the same id again causes no refresh.
         */
        private var innerCurrentSelectedId: String by Delegates.observable(args.currentSelectedId) { _, old, new ->
            if (old != new) notifyDataSetChanged()
        }

        /**
         * Read-only view of the selection, used by saveSelectedEdition.
         */
        val currentSelectedId: String
            get() = innerCurrentSelectedId

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(RadioButton(parent.context).apply {
                layoutParams =
                        ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        }

        override fun getItemCount(): Int {
            return args.choices.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val choice = choices[position]
            holder.choice = choice
            // Only the row whose id matches the current selection is checked. All other rows are
            // set unchecked, which clears any check left on a recycled holder.
            holder.selected = choice.id == innerCurrentSelectedId
        }

        private inner class ViewHolder(private val checkbox: CompoundButton) :
                RecyclerView.ViewHolder(checkbox) {

            /**
             * The label is only updated for a non-null choice, and holders start with null until
             * their first bind.
             */
            var choice: Choice? = null
                set(value) {
                    field = value
                    if (value != null) {
                        checkbox.text = value.label
                    }
                }

            var selected: Boolean
                get() = checkbox.isChecked
                set(v) {
                    protectedSet = true
                    checkbox.isChecked = v
                    protectedSet = false
                }

            init {
                // Only user checks change the selection. Unchecks are ignored, as are changes made
                // while protectedSet is true and events from a holder that has no choice bound
                // yet.
                checkbox.setOnCheckedChangeListener { _, isChecked ->
                    choice?.also {
                        if (!protectedSet && isChecked) {
                            innerCurrentSelectedId = it.id
                        }
                    }
                }
            }

        }

    }

    data class ChoiceArgs(val currentSelectedId: String, val choices: List<Choice>)

    data class Choice(val id: String, val label: String)

}
