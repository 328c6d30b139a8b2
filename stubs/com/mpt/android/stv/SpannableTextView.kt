// Stand-in for SpannableTextView (com.mpt.android.stv, not served by Maven Central): a TextView that
// shows a text made of slices, each with its own colour and size.
package com.mpt.android.stv

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class SpannableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val slices = mutableListOf<Slice>()

    fun reset() {
        slices.clear()
        text = null
    }

    fun addSlice(slice: Slice) {
        slices += slice
    }

    fun display() {
        val builder = SpannableStringBuilder()
        for (slice in slices) {
            val start = builder.length
            builder.append(slice.text)
            val end = builder.length
            slice.textColor?.let { builder.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            slice.textSize?.let { builder.setSpan(AbsoluteSizeSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        text = builder
    }
}

/** A piece of a [SpannableTextView]'s text; the size is in pixels. */
class Slice private constructor(val text: String, val textColor: Int?, val textSize: Int?) {

    class Builder(private val text: String) {
        private var textColor: Int? = null
        private var textSize: Int? = null

        fun textColor(color: Int): Builder = apply { textColor = color }

        fun textSize(size: Int): Builder = apply { textSize = size }

        fun build(): Slice = Slice(text, textColor, textSize)
    }
}
