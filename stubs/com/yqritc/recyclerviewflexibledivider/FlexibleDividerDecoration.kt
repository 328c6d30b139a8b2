// Stand-in for yqritc's RecyclerView-FlexibleDivider (com.yqritc:recyclerview-flexibledivider, not served
// by Maven Central): a divider of one colour and size drawn after each item but the last, with the
// builder options the app uses.
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

abstract class FlexibleDividerDecoration internal constructor(builder: Builder<*>) : RecyclerView.ItemDecoration() {

    protected val size: Int = builder.size
    protected val marginStart: Int = builder.marginStart
    protected val marginEnd: Int = builder.marginEnd
    private val paint = Paint().apply { color = builder.color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || isLast(position, parent)) return
        setOffset(outRect)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || isLast(position, parent)) continue
            c.drawRect(dividerBound(parent, child), paint)
        }
    }

    private fun isLast(position: Int, parent: RecyclerView) = position >= (parent.adapter?.itemCount ?: 0) - 1

    protected abstract fun setOffset(outRect: Rect)

    protected abstract fun dividerBound(parent: RecyclerView, child: View): Rect

    @Suppress("UNCHECKED_CAST")
    abstract class Builder<T : Builder<T>>(protected val context: Context) {
        /**
         * The default is black in this stub, unlike the library, which draws the theme's
         * android:listDivider drawable when no colour is given.
         */
        internal var color: Int = 0xFF000000.toInt()
        internal var size: Int = 2
        internal var marginStart: Int = 0
        internal var marginEnd: Int = 0

        fun colorResId(@ColorRes colorId: Int): T = apply { color = ContextCompat.getColor(context, colorId) } as T

        fun sizeResId(@DimenRes sizeId: Int): T = apply { size = context.resources.getDimensionPixelSize(sizeId) } as T

        /** Margins before and after the divider: left and right on a horizontal one, top and bottom on a vertical one. */
        fun marginResId(@DimenRes startMarginId: Int, @DimenRes endMarginId: Int): T = apply {
            marginStart = context.resources.getDimensionPixelSize(startMarginId)
            marginEnd = context.resources.getDimensionPixelSize(endMarginId)
        } as T
    }
}

/** A horizontal line under each item of a vertical list. */
class HorizontalDividerItemDecoration private constructor(builder: HorizontalDividerItemDecoration.Builder) : FlexibleDividerDecoration(builder) {

    override fun setOffset(outRect: Rect) = outRect.set(0, 0, 0, size)

    override fun dividerBound(parent: RecyclerView, child: View): Rect {
        val params = child.layoutParams as RecyclerView.LayoutParams
        val top = child.bottom + params.bottomMargin + child.translationY.toInt()
        return Rect(
            parent.paddingLeft + marginStart, top,
            parent.width - parent.paddingRight - marginEnd, top + size
        )
    }

    class Builder(context: Context) : FlexibleDividerDecoration.Builder<HorizontalDividerItemDecoration.Builder>(context) {
        fun build(): HorizontalDividerItemDecoration = HorizontalDividerItemDecoration(this)
    }
}

/** A vertical line after each item of a horizontal list. */
class VerticalDividerItemDecoration private constructor(builder: VerticalDividerItemDecoration.Builder) : FlexibleDividerDecoration(builder) {

    override fun setOffset(outRect: Rect) = outRect.set(0, 0, size, 0)

    override fun dividerBound(parent: RecyclerView, child: View): Rect {
        val params = child.layoutParams as RecyclerView.LayoutParams
        val left = child.right + params.rightMargin + child.translationX.toInt()
        return Rect(
            left, parent.paddingTop + marginStart,
            left + size, parent.height - parent.paddingBottom - marginEnd
        )
    }

    class Builder(context: Context) : FlexibleDividerDecoration.Builder<VerticalDividerItemDecoration.Builder>(context) {
        fun build(): VerticalDividerItemDecoration = VerticalDividerItemDecoration(this)
    }
}
