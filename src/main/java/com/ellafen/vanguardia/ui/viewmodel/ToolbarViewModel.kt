/*
 * Holds toolbar state in observable fields that data binding reads, and turns clicks into
 * ToolbarEvent values pushed through one PublishSubject, which collectors see as a Flow. Menu
 * icons are kept as a list of icon and listener pairs, and every add or remove sets a whole new
 * list so the binding receives a fresh value. The companion's binding adapters rebuild the menu
 * LinearLayout from that list and color the toolbar, status bar and text by Mode. The remove
 * methods for title, image and nav icon only clear a value while it still equals the one the
 * caller passes.
 */
package com.ellafen.vanguardia.ui.viewmodel

import android.app.Activity
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import com.ellafen.vanguardia.R
import com.ellafen.vanguardia.core.binding.setSupportTint
import com.ellafen.vanguardia.core.util.getColorCompat
import com.ellafen.vanguardia.core.util.ObservableEqualBasedField
import com.inqbarna.adapters.TypeMarker

import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

import kotlin.jvm.JvmStatic

@HiltViewModel
class ToolbarViewModel @Inject constructor(): ViewModel() {
    /**
     * A hot subject: events emitted while nothing collects toolbarEvent are dropped, and each read
     * of toolbarEvent wraps it in a new Flow.
     */
    private val _toolbarEvent = PublishSubject.create<ToolbarEvent>()

    /**
     * Starts as an empty list, which getMenuIconsRemoving relies on because it requires a non-null
     * value.
     */
    var menuIconsBind = ObservableField<List<Pair<MenuIcon, View.OnClickListener>>>(emptyList())
    val image = ObservableField<Int>()
    val navIcon = ObservableField<Int>()
    val mode = ObservableField(Mode.DARK)
    val title = ObservableEqualBasedField<String>()
    val titleGravity = ObservableInt(Gravity.START or Gravity.CENTER_VERTICAL)

    fun setToolbarMode(mode: Mode) {
        this.mode.set(mode)
    }

    fun setSyntheticNavIcon(@DrawableRes drawableRes: Int?) {
        navIcon.set(drawableRes)
    }

    /**
     * Clears only if the given resource is still the current one, so a different icon set in the
     * meantime stays.
     */
    fun removeSyntheticNavIcon(@DrawableRes drawableRes: Int?) {
        if (navIcon.get() == drawableRes) {
            navIcon.set(null)
        }
    }

    fun setText(text: String) {
        title.set(text)
    }

    /**
     * Resets to an empty string, not null, and only when the current title equals text.
     */
    fun removeText(text: String) {
        if (title.get() == text) {
            title.set("")
        }
    }

    fun setImage(@DrawableRes drawableRes: Int?) {
        image.set(drawableRes)
    }

    fun removeImage(@DrawableRes drawableRes: Int?) {
        if (image.get() == drawableRes) {
            image.set(null)
        }
    }

    fun removeMenuIcon(menuIcon: MenuIcon) {
        menuIconsBind.set(
            getMenuIconsRemoving(menuIcon)
        )
    }

    // Current icons, without any whose id matches one of the given icons
    private fun getMenuIconsRemoving(
        vararg menuIcon: MenuIcon
    ): List<Pair<MenuIcon,View.OnClickListener>> {
        // Matching is by id alone, so an Icon and a View with the same id replace each other.
        val removeIds = menuIcon.map { it.id }.toSet()
        // Throws IllegalArgumentException if the field has been set to null.
        val current = requireNotNull(menuIconsBind.get())
        return current.filter {
            !removeIds.contains(it.first.id)
        }
    }

    val toolbarEvent: Flow<ToolbarEvent> get() = _toolbarEvent.asFlow()

    fun onClickNavIcon(view: View) {
        _toolbarEvent.onNext(ToolbarEvent.SyntheticNavIconClick())
    }

    /**
     * A pos of -1 appends; any other pos indexes the list after the old entry with the same id is
     * removed. For example, adding id 5 at pos 0 to [5, 7] gives [7], then [new 5, 7]. A pos past
     * the end, or below -1, throws IndexOutOfBoundsException.
     */
    fun addMenuIcon(menuIcon: MenuIcon, pos: Int = -1) {
        val iconsMap =
            getMenuIconsRemoving(menuIcon)
                .toMutableList()
        iconsMap.add(
            if (pos == -1) iconsMap.size else pos,
            menuIcon to standardClickListener
        )
        menuIconsBind.set(iconsMap)
    }

    /**
     * Existing entries with matching ids are dropped and the new ones appended in the given order,
     * so re-added icons move to the end. Duplicate ids inside menuIcons are all kept.
     */
    fun addMenuIcons(menuIcons: List<MenuIcon>) {
        menuIconsBind.set(
            getMenuIconsRemoving(*menuIcons.toTypedArray()) + menuIcons.map { it to standardClickListener}
        )
    }

    /**
     * The id becomes the inflated view's id, which the click listener reads back.
     */
    sealed class MenuIcon(open val id: Int) {
        data class Icon(override val id: Int, @DrawableRes val drawableRes: Int): MenuIcon(id)
        data class View(override val id: Int, val marker: TypeMarker): MenuIcon(id)
    }

    /**
     * Shared by every icon; the clicked view's id tells icons apart because the adapter sets it to
     * MenuIcon.id.
     */
    private val standardClickListener = View.OnClickListener {
        _toolbarEvent.onNext(ToolbarEvent.MenuIconClick(it.context, it.id))
    }
    fun onClickImage(view: View) {
        _toolbarEvent.onNext(ToolbarEvent.MainImageClick())
    }

    enum class Mode {
        DARK, LIGHT
    }

    companion object {
        @JvmStatic
        @BindingAdapter("toolbarMenuIcons", "mode")
        fun LinearLayout.addMenuIcons(
            icons: List<Pair<MenuIcon, View.OnClickListener>>?,
            mode: Mode
        ) {
            // Each update removes all child views and inflates them again, so nothing inside the
            // old icon views survives. A null list only clears the layout.
            if (icons != null) {
                removeAllViews()
                // The dimension is truncated to whole pixels and used on all four sides of each
                // icon.
                val pad = context.resources.getDimension(R.dimen.toolbar_icon_padding).toInt()
                icons.forEach { (icon, listener) ->
                    when (icon) {
                        is MenuIcon.Icon -> {
                            val iv =
                                LayoutInflater.from(context).inflate(R.layout.toolbar_menu_icon, this, false) as ImageView
                            iv.id = icon.id
                            iv.setPadding(pad, pad, pad, pad)
                            iv.setOnClickListener(listener)
                            // White in DARK and black in LIGHT, to contrast with the background
                            // set by bgForMode.
                            iv.setSupportTint(
                                iv.context.getColorCompat(
                                    if (mode == Mode.DARK) android.R.color.white else android.R.color.black
                                ),
                                icon.drawableRes
                            )
                            addView(iv)
                        }
                        is MenuIcon.View -> {
                            // The layout comes from the marker's itemType, so each View icon can
                            // use its own binding layout.
                            val b = DataBindingUtil.inflate<ViewDataBinding>(
                                LayoutInflater.from(context),
                                icon.marker.itemType,
                                this,
                                false
                            ).also {
                                it.setVariable(3, icon.marker)
                            }
                            // Same id and shared listener as Icon entries, so clicks report
                            // MenuIcon.id here too.
                            b.root.id = icon.id
                            b.root.setOnClickListener(listener)
                            b.root.setPadding(pad, pad, pad, pad)
                            addView(b.root)
                        }
                    }
                }
            } else {
                removeAllViews()
            }
        }

        @JvmStatic
        @BindingAdapter("bgForMode")
        fun Toolbar.setBackground(mode: Mode) {
            // DARK uses base_black and LIGHT uses white; the same color is reused for the status
            // bar.
            val color = ContextCompat.getColor(
                context,
                if (mode == Mode.DARK) R.color.base_black else android.R.color.white
            )
            setBackgroundColor(color)
            // The status bar is only touched from API 23 on, and only when the toolbar's context
            // is an appcompat ContextThemeWrapper whose base context is an Activity; otherwise
            // only the toolbar background changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val what = context
                val activity = when (what) {
                    is ContextThemeWrapper -> what.baseContext as? Activity
                    else -> null
                }
                activity?.window?.let {
                    // The assignment replaces all other system UI flags: 0 in DARK clears them,
                    // while LIGHT leaves only the flag that draws dark status bar icons.
                    it.decorView.systemUiVisibility = if (mode == Mode.DARK) {
                        0
                    } else {
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                    it.statusBarColor = color
                }
            }
        }

        @JvmStatic
        @BindingAdapter("colorForMode")
        fun TextView.setToolbarMode(mode: Mode) {
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (mode == Mode.DARK) android.R.color.white else android.R.color.black,
                )
            )
        }
    }
}
