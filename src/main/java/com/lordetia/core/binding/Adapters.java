/*
 * Static data-binding adapters that turn layout attributes into direct calls on views:
 * RecyclerView items and decorations, padding, margins and sizes, Picasso image loading, tints and
 * fonts, and ViewPager, ViewPager2 and tab wiring. Adapters that take a BindingComponent first get
 * it from the data-binding component and use it to reach its Picasso instance or to hand it to
 * SliderFrame and ComponentAttachable views. The margin adapters share getMarginLayoutParams,
 * which yields null when a view's params carry no margins, and defaultMargin, which puts
 * cell_margin on all four sides. Most size and margin adapters change the existing LayoutParams in
 * place without calling setLayoutParams.
 */
package com.lordetia.core.binding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lordetia.core.R;
import com.lordetia.core.Utils;
import com.lordetia.core.adapter.ViewPagerAdapter;
import com.lordetia.core.conf.BindingComponent;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.helper.ViewMarginsHelper;
import com.lordetia.core.ui.view.ComponentAttachable;
import com.lordetia.core.ui.view.SliderFrame;
import com.lordetia.core.viewmodel.story.StoryView;
import com.lordetia.core.viewmodel.story.StoryViewBase;
import com.inqbarna.adapters.BasicBindingAdapter;
import com.inqbarna.adapters.TypeMarker;
import com.inqbarna.commonwidgets.RoundedImageView;
import com.rd.PageIndicatorView;
import com.squareup.picasso.Picasso;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

import java.util.List;

import timber.log.Timber;

public class Adapters {

    /**
     * This method can be used for creating BindingAdapters that are useful for DataBinding the RecyclerView
     * NB: needs to configure a BindingAdapter and original Layout Manager
     */
    @BindingAdapter("items")
    public static void adapterItems(RecyclerView recyclerView, List<? extends TypeMarker> items) {
        // The adapter must already be attached, for example through nestedScrollWithAdapter,
        // before items are bound. A missing adapter or one that is not a BasicBindingAdapter
        // throws instead of dropping the list.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();

        if (adapter instanceof BasicBindingAdapter) {
            ((BasicBindingAdapter) adapter).setItems(items);
        } else {
            throw new IllegalArgumentException("Expected a recycler view with adapter set and of kind BindingAdapter, had: " + adapter);
        }
    }

    /**
     * Removes any item decoration that is on the {@code oldDecorations} and adds the decorations
     * provided on {@code decorations}.
     */
    @BindingAdapter(value = {"itemDecorations", "oldDecorations"})
    public static void decorationsBinder(RecyclerView recyclerView, List<RecyclerView.ItemDecoration> oldDecorations, List<RecyclerView.ItemDecoration> decorations) {

        // Removal runs before adding, so a decoration found in both lists ends up attached exactly
        // once; a null list on either side is skipped.
        if (oldDecorations != null) {
            for (RecyclerView.ItemDecoration deco : oldDecorations) {
                recyclerView.removeItemDecoration(deco);
            }
        }

        if (decorations != null) {
            for (RecyclerView.ItemDecoration deco : decorations) {
                recyclerView.addItemDecoration(deco);
            }
        }
    }


    @BindingAdapter("leftPadding")
    public static void leftPadding(View view, int padddingLeft) {
        // The value is in pixels; only the left side changes and the other three keep their
        // current padding.
        view.setPadding(padddingLeft, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    // NB: better to use a <space> tag ...
    @BindingAdapter("widthRatio")
    public static void alterWidth(View view, int width) {
        // The value is written as a raw pixel width, so MATCH_PARENT (-1) and WRAP_CONTENT (-2)
        // also work; a view without params yet is logged and left alone.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        if (null == layoutParams) {
            Timber.w("Trying to change layout attribute, without layout assigned");
            return;
        }

        layoutParams.width = width;
    }

    @BindingAdapter("symmetricPadding")
    public static void setSidePaddings(View v, int amountPixels) {
        // The same pixel amount goes to left and right, while top and bottom keep their current
        // values.
        v.setPadding(amountPixels, v.getPaddingTop(), amountPixels, v.getPaddingBottom());
    }



    //-------------------- NEWS Adapter --------------------/
    @BindingAdapter(value = {"newsCustomTags"})
    public static void setCustomTags(View view, StoryView story) {
         // StoryView decides which tags go into the view; this adapter only forwards the bound
         // view.
         story.addCustomTags(view);
    }


    @BindingAdapter("marginRate")
    public static void setMarginToView(View view, ViewMarginsHelper margin) {
        // Views whose params have no margins are skipped, so the helper is only handed
        // MarginLayoutParams.
        ViewGroup.MarginLayoutParams marginLayoutParams = getMarginLayoutParams(view);
        if (marginLayoutParams != null)
            margin.setMarginToLayout(marginLayoutParams);
    }

    @BindingAdapter("marginType")
    public static void setWholeMargin(View view, boolean marginWhole) {

        ViewGroup.MarginLayoutParams marginLayoutParams = getMarginLayoutParams(view);
        if (marginLayoutParams != null) {
            // Load margins constants to be used
            Resources resources = view.getResources();
            // Only noMargin is initialised here; sideMargin is set in the branch that needs it.
            int sideMargin, noMargin = Math.round(resources.getDimension(R.dimen.no_value));
            if (marginWhole) {
                // A true flag gives only the top the extra cell margin and zeroes the sides and
                // bottom; false falls back to cell_margin on every side.
                sideMargin = Math.round(resources.getDimension(R.dimen.cell_margin_extra));
                marginLayoutParams.setMargins(noMargin, sideMargin, noMargin, noMargin);
            } else {
                defaultMargin(resources, marginLayoutParams);
            }

        }
    }

    @BindingAdapter("marginSpecificType")
    public static void setMariginSpecific(View view, StoryViewBase.MarginType marginType) {

        ViewGroup.MarginLayoutParams marginLayoutParams = getMarginLayoutParams(view);

        if (marginLayoutParams != null) {
            // Load margins constants to be used
            Resources resources = view.getResources();
            // Both dimensions are read before the switch, although WHOLE and NONE do not use them.
            int sideMargin = Math.round(resources.getDimension(R.dimen.cell_margin));
            int noMargin = Math.round(resources.getDimension(R.dimen.no_value));
            // marginType must be non-null, because a switch on a null enum throws
            // NullPointerException.
            switch (marginType) {
                case WHOLE:
                    defaultMargin(resources, marginLayoutParams); //Margin on every siede
                    break;
                case TOP:
                    marginLayoutParams.setMargins(noMargin, sideMargin, noMargin, noMargin);
                    break;
                case NONE:
                    // NONE writes literal zeros rather than the no_value dimension.
                    marginLayoutParams.setMargins(0, 0, 0, 0);
                    break;
                case TOP_SIDES:
                    marginLayoutParams.setMargins(sideMargin, sideMargin, sideMargin, noMargin);
                    break;
            }
        }
    }


    private static ViewGroup.MarginLayoutParams getMarginLayoutParams(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // instanceof is false for null, so a view without params also yields null here.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams)
            return (ViewGroup.MarginLayoutParams) layoutParams;
        return null;
    }

    @BindingAdapter("font")
    public static void setTextViewFont(TextView textView, String fontName){
        // Calligraphy resolves fontName and sets the typeface on this TextView only.
        CalligraphyUtils.applyFontToTextView(textView.getContext(), textView, fontName);
    }


    @BindingAdapter("layout_gravity")
    public static void setLayoutGravity(View view, int gravity) {
        try {
            // The cast requires the parent to be a FrameLayout; any other params type is logged
            // and the exception is rethrown, so binding fails loudly.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            params.gravity = gravity;
        } catch (ClassCastException cce) {
            Timber.e("You have to put your view inside a FrameLayout, otherwise create a new BindingAdapter method with the ViewGroup you want");
            throw cce;
        }
    }

    @BindingAdapter(value = {"layout_width", "layout_height"}, requireAll = false)
    public static void setFLWidth(View layout, Integer width, Integer height){
        // an attribute that the layout doesn't bind comes as null and keeps its size
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        if (width != null) {
            params.width = width;
        }
        if (height != null) {
            params.height = height;
        }
    }

    /**
     * This overrides the framework attribute when it is bound to an expression; the pixel height
     * is written only when params already exist.
     */
    @BindingAdapter("android:layout_height")
    public static void bindLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (null != layoutParams) {
            layoutParams.height = height;
        }
    }

    @BindingAdapter("relativePadding")
    public static void setPadding(View photoGridContainer, ViewMarginsHelper marginsSides) {
        // A null helper is swapped for a default-constructed one, so padding is still applied
        // using its defaults.
        if (null == marginsSides) {
            marginsSides = new ViewMarginsHelper();
        }
        marginsSides.setPaddingToView(photoGridContainer);
    }


    @BindingAdapter("kvPadding")
    public static void bindBottomPadding(View view, int bottomPadding) {
        // Only the bottom padding changes; the other sides keep their current values.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomPadding);
    }

    @BindingAdapter({"logoSource"})
    public static void setImageSponsor(BindingComponent component, ImageView view, String url) {
        // No fit or crop is requested, so the image loads at its decoded size into the view.
        component.globalComponent().getPicasso()
                .load(url)
                .into(view);
    }

    @BindingAdapter(value = {"imageUrl", "centerInside", "resetPadding"})
    public static void setImage(BindingComponent component, ImageView imageView, String url, boolean centerInside, boolean resetPadding) {

        // layout(0, 0, 0, 0) collapses the view's current bounds before the new image is
        // requested.
        if (resetPadding) {
            imageView.layout(0, 0, 0, 0);
        }

        // fit() makes Picasso wait until the view has a size and resize to it; centerCrop fills
        // and trims, centerInside keeps the whole image inside.
        if (!centerInside) {
            component.globalComponent().getPicasso()
                    .load(url)
                    .fit()
                    .centerCrop()
                    .into(imageView);
        } else {
            component.globalComponent().getPicasso()
                    .load(url)
                    .fit()
                    .centerInside()
                    .into(imageView);
        }
    }

    @BindingAdapter(value = {"imageUrl"})
    public static void setImage(BindingComponent component, RoundedImageView imageView, String url) {

        // Data binding picks this overload for RoundedImageView bound with only imageUrl; the
        // rounded gray placeholder shows until the load finishes.
        component.globalComponent().getPicasso()
                .load(url)
                .placeholder(R.drawable.rounded_gray_bg)
                .fit()
                .centerInside()
                .into(imageView);
    }

    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView imageView, String url) {

        // This overload uses Picasso's static instance instead of the component's and applies no
        // resizing.
        Picasso.with(imageView.getContext())
                .load(url)
                .into(imageView);
    }


    /**
     * Since this is attached as an hidden property to every container widget, it allows us to make sure each nested widget
     * can access it. It's an alternative to Dagger when we just want to have this kind of component available to future
     * nested children of the targeted container
     */
    @BindingAdapter("component")
    public static void setComponent(BindingComponent component, View view, Object _notUsed) {
        // The bound value itself is ignored; the attribute only exists to trigger this call, and
        // views that do not implement ComponentAttachable are left untouched.
        if (view instanceof ComponentAttachable) {
            ((ComponentAttachable)view).setBindingComponent(component);
        }
    }

    @BindingAdapter(value = {"animate", "animateParent"}, requireAll = false)
    public static void animateVisibility(View view, int visibility, ViewGroup parent) {
        int currentVisibility = view.getVisibility();

        // The transition is started only when visibility actually changes and a parent is given,
        // and it must begin before setVisibility so the start state is captured. When animate is
        // missing its int defaults to 0, which is VISIBLE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && currentVisibility != visibility && null != parent) {
            TransitionManager.beginDelayedTransition(parent);
        }

        view.setVisibility(visibility);
    }

    @BindingAdapter(value = {"storiesAdapter", "itemNum", "startIndex", "indicatorHolder"}, requireAll = false)
    public static void bindStoriesToSliderFrame(BindingComponent component, SliderFrame slider, List<? extends StoryView> storiesAdapter, int itemNum, int startIndex, LinearLayout indicatorHolder) {
        // The component is set first so SliderFrame has it before stories arrive; a null list
        // gives an indicator count of 0.
        slider.setBindingComponent(component);
        slider.setMode(startIndex);
        slider.setNumItemsPerPage(itemNum);
        slider.setStories(storiesAdapter);
        slider.setIndicatorContainer(indicatorHolder, storiesAdapter == null ? 0 : storiesAdapter.size());
    }

    @BindingAdapter(value = {"scrollToPosition"}, requireAll = false)
    public static void scrollToPositionOnRecyclerView(RecyclerView recyclerView, int position) {
        // The position is passed through as is, with no bounds check here.
        recyclerView.scrollToPosition(position);
    }

    @BindingAdapter("defaultMargin")
    public static void setDefaultMargin(View view, boolean withoutMargin) {
        ViewGroup.MarginLayoutParams layoutParams = getMarginLayoutParams(view);
        // The flag is inverted: true leaves the margins untouched and false applies the default.
        if (layoutParams != null && !withoutMargin) {
            defaultMargin(view.getResources(), layoutParams);
        }
    }

    protected static void defaultMargin(Resources resources, ViewGroup.MarginLayoutParams marginLayoutParam) {
        // The dimension is rounded to whole pixels, and the same value goes on all four sides.
        int margin = Math.round(resources.getDimension(R.dimen.cell_margin));
        marginLayoutParam.setMargins(margin, margin, margin, margin);
    }

    @BindingAdapter("lineSpacing")
    public static void setLineSpacing(TextView tv, int lineHeight) {
        // getFontMetricsInt(null) returns the font's natural line spacing in pixels. Subtracting
        // it and using multiplier 1 makes the total line height equal the converted value: if the
        // conversion gives 40 and the font spacing is 33, the extra is 7 and lines end up 40
        // apart.
        int correction = tv.getPaint().getFontMetricsInt(null);
        tv.setLineSpacing(Utils.convertDpToPixel(lineHeight, tv.getContext()) - correction, 1f);
    }

    /**
     * The params must be ConstraintLayout ones, and the string uses ConstraintLayout's ratio
     * syntax such as "16:9".
     */
    @BindingAdapter("dim_ratio")
    public static void setDimensionRatio(View view, String dimension){
        ((ConstraintLayout.LayoutParams) view.getLayoutParams()).dimensionRatio = dimension;
    }

    /**
     * guidePercent is a fraction of the parent, 0 to 1, and is read by a Guideline; any other
     * params type fails the cast.
     */
    @BindingAdapter("hiddenPercentage")
    public static void setImageContainerHidden(View view, float percent){
        ((ConstraintLayout.LayoutParams) view.getLayoutParams()).guidePercent = percent;
    }

    @BindingAdapter("addOnTabSelectedListener")
    public static void addOnTabSelectedListener(TabLayout tabLayout, TabLayout.OnTabSelectedListener listener) {
        // Each binding pass adds the listener again; earlier ones are not removed.
        tabLayout.addOnTabSelectedListener(listener);
    }

    @BindingAdapter(value = "tint_color")
    public static void setSupportTint(ImageView imageView, int color) {
        // The drawable is wrapped and mutated so the tint does not spread to other users of the
        // same constant state.
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTint(drawable, color);
        }
    }

    @BindingAdapter(value = {"tintColor", "srcDrawable"})
    public static void setSupportTint(ImageView imageView, int color, int resId) {
        // The drawable is loaded by resource id through AppCompat, which also resolves vector
        // drawables, then tinted and set; a resource that yields null leaves the current image in
        // place.
        Drawable drawable = AppCompatResources.getDrawable(imageView.getContext(), resId);
        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTint(drawable, color);
            imageView.setImageDrawable(drawable);
        }
    }

    @BindingAdapter("addOpnPageChangeListener")
    public static void addOpnPageChangeListener(ViewPager viewPager, ViewPager.OnPageChangeListener listener) {
        // A null listener is ignored, and a non-null one is added on top of any earlier ones.
        if (null != listener) {
            viewPager.addOnPageChangeListener(listener);
        }
    }

    @BindingAdapter("statusBarPadding")
    public static void onStatusBarPadding(View view, boolean call) {
        if (call) {
            // The status bar height is added to the current top padding, so every binding pass
            // with true grows it by another full height.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + UiHelper.getStatusBarHeight(view.getResources()),
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    @BindingAdapter("tabItemSelected")
    public static void onTabColorSelected(TabLayout  tabLayout, Integer positionSelected) {
        // This relies on the tab strip being the first child and each tab being a LinearLayout
        // with its TextView at index 1. The selected tab turns bold and every other tab normal;
        // null means no change.
        if(positionSelected == null) return;
        LinearLayout vg = (LinearLayout) tabLayout.getChildAt(0);
        for (int j = 0; j < vg.getChildCount(); j++) {
            LinearLayout vgTab = (LinearLayout) vg.getChildAt(j);
            TextView tabTextView = (TextView) vgTab.getChildAt(1);
            if(j == positionSelected) {
                tabTextView.setTypeface(null, Typeface.BOLD);
            } else {
                tabTextView.setTypeface(null, Typeface.NORMAL);
            }
        }
    }


    @BindingAdapter("viewPagerAdapter")
    public static void setViewPagerAdapter(ViewPager2 pager, ViewPagerAdapter adapter) {
        pager.setAdapter(adapter);
        // Three pages on each side of the current one stay created, so nearby swipes need no
        // rebuild.
        pager.setOffscreenPageLimit(3);
    }

    @BindingAdapter("setCurrentItem")
    public static void setViewPagerAdapter(ViewPager2 pager, int currentItem) {
        // ViewPager2's one-argument setCurrentItem scrolls there smoothly.
        pager.setCurrentItem(currentItem);
    }

    @BindingAdapter(value = "colorBackground")
    public static void setViewPagerAdapter(View view, int colorBackground) {
        // The int is a resource id, either a color or a drawable, not a raw ARGB value.
        view.setBackgroundResource(colorBackground);
    }

    @BindingAdapter("array_to_string")
    public static void convertArrayToString(TextView textView, int arrayId) {
            // Ids of 0 or below are skipped, leaving the text as is. Each item is followed by a
            // newline, the last one included: {"a", "b"} becomes "a\nb\n".
            if(arrayId > 0 ) {
                StringBuilder builder = new StringBuilder();
                String[] strings = textView.getContext().getResources().getStringArray(arrayId);
                for (String item : strings) {
                    builder.append(item).append("\n");
                }
                textView.setText(builder);
            }

    }

    @BindingAdapter("set_selection")
    public static void setIndicatorSelection(PageIndicatorView viewpager_indicator, int position) {
        // The index is passed directly to the indicator; its count comes from number_items.
        viewpager_indicator.setSelection(position);
    }

    @BindingAdapter("PageCallback")
    public static void setPageChangeCallback(ViewPager2 viewPager2, ViewPager2.OnPageChangeCallback pageChangeCallback) {
        // Each binding pass registers the callback again; nothing is unregistered here.
        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
    }

    @BindingAdapter("number_items")
    public static void setNumItems(PageIndicatorView viewpager_indicator, int numItems) {
        viewpager_indicator.setCount(numItems);
    }

    @BindingAdapter("image_source")
    public static void setSrcImage(ImageView imageView, int resourceID) {
        // The int is a drawable resource id.
        imageView.setImageResource(resourceID);

    }

    @BindingAdapter("tint")
    public static void setTint(ImageView imageView, int color) {
        // The color must be a color resource id, which is resolved first; SRC_IN replaces the
        // image's colors while keeping its alpha.
        imageView.setColorFilter(ContextCompat.getColor(
                imageView.getContext(),
                color), PorterDuff.Mode.SRC_IN);
    }

    @BindingAdapter("background_color")
    public static void setBackgroundColor(View view, int color) {
        // As with tint, the int is a color resource id, not a raw color value.
        view.setBackgroundColor(ContextCompat.getColor(
                view.getContext(),
                color));
    }

    @BindingAdapter("addItemDecoration")
    public static void addItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        // Each call adds one more decoration; repeated binding stacks them.
        recyclerView.addItemDecoration(itemDecoration);
    }

    @BindingAdapter("nestedScrollWithAdapter")
    public static void setAdapterWithoutScroll(RecyclerView recyclerView, BasicBindingAdapter adapter) {
        // A new vertical LinearLayoutManager is installed on every call. Turning off nested
        // scrolling lets an enclosing scroll view do the scrolling, and this adapter is the kind
        // that the items adapter requires.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter("set_animation")
    public static void setAdapterWithoutScroll(View view, int animation_id) {
        // The animation is loaded from its resource id and started each time the value is bound.
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), animation_id));
    }

    @BindingAdapter("setUserInputEnabled")
    public static void setEnableSwipe(ViewPager2 viewPager2, boolean enableSwipe) {
        // False blocks swiping only; setCurrentItem still moves the pager.
        viewPager2.setUserInputEnabled(enableSwipe);
    }

    @BindingAdapter("setSrcResource")
    public static void setSrcResource(ImageView imageView, String name) {
        Context context = imageView.getContext();
        Resources resources = context.getResources();
        // getIdentifier returns 0 for an unknown name, and a null name also maps to 0; either case
        // clears the image instead of keeping the old one.
        int id = name == null ? 0 : resources.getIdentifier(name, "drawable", context.getPackageName());
        Drawable drawable = id == 0 ? null : AppCompatResources.getDrawable(context, id);
        imageView.setImageDrawable(drawable);
    }
}
