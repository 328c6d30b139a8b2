/*
 * An image view that works as a three-state checkbox. Each click cycles Indeterminate, Unchecked,
 * Checked, then back to Indeterminate. Every real change calls stateChangeListener and refreshes
 * the drawable state, so tristate_check can pick its look from state_indeterminate_check or
 * state_checked. Outside click listeners are refused so the internal toggle stays in place.
 */
package com.ellafen.vanguardia.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.ellafen.vanguardia.R
import kotlin.properties.Delegates

class TristateCheckBox : AppCompatImageView {
	constructor(context: Context) : super(context) {
		initialize(context, null, 0)
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		initialize(context, attrs, 0)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	) {
		initialize(context, attrs, defStyleAttr)
	}

	enum class State {
		Indeterminate, Unchecked, Checked
	}

	interface StateChangeListener {
		fun onStateChanged(newState: State)
	}

	/**
	 * The listener and refresh run only when the value differs; assigning the same state does
	 * nothing.
	 */
	var state: State by Delegates.observable(State.Indeterminate) { prop, old, new ->
		if (old != new) {
			stateChangeListener?.onStateChanged(new)
			refreshDrawableState()
		}
	}

	var stateChangeListener: StateChangeListener? = null

	private fun initialize(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
		var paddingDp = 4f

		val paddingPx = TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_DIP,
			paddingDp,
			context.resources.displayMetrics
		).toInt()

		setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
		setImageResource(R.drawable.tristate_check)

		// Calls super because this class's own setOnClickListener override throws.
		super.setOnClickListener { toggleState() }

		// The superclass constructor can build drawable state before this class's state delegate
		// exists. The flag keeps onCreateDrawableState on the plain super path until now.
		initialized = true

		refreshDrawableState()
	}

	private var initialized = false

	fun toggleState() {
		// Wraps by ordinal modulo 3: Checked (2) + 1 = 3, and 3 % 3 = 0, which is Indeterminate.
		state = enumValues<State>()[(state.ordinal + 1) % enumValues<State>().size]
	}

	override fun setOnClickListener(l: View.OnClickListener?) {
		throw UnsupportedOperationException("Cannot listen to click directly, set stateChangeListener instead")
	}

	override fun onCreateDrawableState(extraSpace: Int): IntArray {
		if (!initialized) return super.onCreateDrawableState(extraSpace)

		val myState = when (state) {
			State.Indeterminate -> IndeterminateState
			State.Unchecked -> UncheckedState
			State.Checked -> CheckedState
		}

		// Reserves myState.size extra slots for mergeDrawableStates; Unchecked adds none, so
		// neither custom state is set.
		return mergeDrawableStates(super.onCreateDrawableState(extraSpace + myState.size), myState)
	}

	companion object {
		private val IndeterminateState = intArrayOf(R.attr.state_indeterminate_check)
		private val CheckedState = intArrayOf(android.R.attr.state_checked)
		private val UncheckedState = intArrayOf()
	}
}
