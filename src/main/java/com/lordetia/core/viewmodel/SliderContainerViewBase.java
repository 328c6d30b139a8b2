/*
 * View model for a horizontal slider of story views. It holds the story list, the number of items
 * shown at once, and cell padding and arrow drawables that subclasses choose for a device mode. It
 * also holds the visibility of the left and right arrows. Arrow visibility is an observable
 * property kept in step with a SliderFrame in both directions: the static adapters map the frame's
 * first- and last-visible flags to and from VISIBLE or GONE, and the setters notify bound views
 * through a PropertyChangeRegistry. The nested Binder slides inner views off and back on either
 * side, and AnimationHelper tracks the running animations in a set owned by the Binder.
 */
package com.lordetia.core.viewmodel;

import android.content.res.Resources;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.databinding.Bindable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.lordetia.core.R;
import com.lordetia.core.data.contents.MinimalStoryView;
import com.lordetia.core.data.contents.TemplateConfiguration;
import com.lordetia.core.helper.ViewMarginsHelper;
import com.lordetia.core.ui.view.SliderFrame;
import com.lordetia.core.viewmodel.story.StoryView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * <p>Base VM for the {@code template sliders} views</p>
 *
 */
public abstract class SliderContainerViewBase extends MinimalStoryView implements Observable {
    /*****************************************************************************************************************/
    /*****************************************************************************************************************/
    // region A P I   F U N C T I O N S
    /*****************************************************************************************************************/
    /*****************************************************************************************************************/

    public SliderContainerViewBase(List<? extends StoryView> storyViews, int numItems, int modelDeviceMode) {
        setDeviceMode(modelDeviceMode);
        mStoryViews = storyViews;
        mNumItems = numItems;
        // The registry exists before any caller can reach the visibility setters; the constructor
        // assigns the arrow fields directly, so nothing is notified during construction.
        mRegistry = new PropertyChangeRegistry();

        mCellPadding = new ViewMarginsHelper();

        // initialize arrows visibility
        mLeftVisibility = View.GONE;
        if (storyViews.size() <= mNumItems) {
            mRightVisibility = View.GONE;
        } else {
            mRightVisibility = View.VISIBLE;
        }

        // These abstract hooks run inside the base constructor, before any subclass field
        // initializer, so an implementation must compute its result from the passed device mode
        // alone.
        configurePadding(mCellPadding, modelDeviceMode);
        mArrowLeft = getLeftArrow(modelDeviceMode);
        mArrowRight = getRightArrow(modelDeviceMode);
    }

    public List<? extends StoryView> getStoryViews() {
        return mStoryViews;
    }

    // use to decide how many items are visible
    public int getNumItems() {
        return mNumItems;
    }

    public ViewMarginsHelper getCellPadding() {
        return mCellPadding;
    }

    public int getArrowLeft() {
        return mArrowLeft;
    }

    public int getArrowRight() {
        return mArrowRight;
    }

    /**
     * Bound views read this again whenever setLeftVisibility sends a change notification.
     */
    @Bindable
    public int getLeftVisibility() {
        return mLeftVisibility;
    }

    @Bindable
    public int getRightVisibility() {
        return mRightVisibility;
    }

    /**
     * The equality check skips the notification when nothing changed, so a value read back from
     * the frame through the inverse adapter does not start another update round.
     */
    public void setLeftVisibility(int visibility) {
        if (mLeftVisibility != visibility) {
            this.mLeftVisibility = visibility;
            mRegistry.notifyChange(this, 24);
        }
    }

    /**
     * Same guard and notification as setLeftVisibility, for the right arrow.
     */
    public void setRightVisibility(int visibility) {
        if (mRightVisibility != visibility) {
            this.mRightVisibility = visibility;
            mRegistry.notifyChange(this, 38);
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Only callbacks added here receive the notifications sent by the two visibility setters.
        mRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mRegistry.remove(callback);
    }

    /**
     * Dragging is enabled by default; a subclass can override this to return true.
     */
    public boolean draggingDisabled() {
        return false;
    }

    /**
     * Only VISIBLE or GONE come back, so an INVISIBLE value pushed through bindLeftSide reads back
     * as GONE.
     */
    public static int inverseConversionOfLeftVisibility(SliderFrame left) {
        return left.getFirstVisible() ? View.VISIBLE : View.GONE;
    }

    public static int inverseConversionOfRightVisibility(SliderFrame right) {
        return right.getLastVisible() ? View.VISIBLE : View.GONE;
    }

    /**
     * Installs a side listener on the frame. It forwards each left-side visibility change to the
     * optional observable listener and then calls inverse.onChange(), which tells data binding
     * that the view-side value changed and should be read back.
     */
    public static void inverseBindLeftSide(
            SliderFrame left,
            final SliderFrame.SideVisibleListener observableListener,
            final InverseBindingListener inverse) {
        left.setLeftSideListener(new SliderFrame.SideVisibleListener() {
            @Override
            public void onSideVisibilityChanged(boolean visible) {
                // Either callback may be null. When both are present, the plain listener always
                // runs before the inverse-binding notification.
                if (observableListener != null) {
                    observableListener.onSideVisibilityChanged(visible);
                }

                if (inverse != null) {
                    inverse.onChange();
                }
            }
        });
    }

    /**
     * Mirror of inverseBindLeftSide, installed through the frame's right-side listener.
     */
    public static void inverseBindRightSide(
            SliderFrame right,
            final SliderFrame.SideVisibleListener observableListener,
            final InverseBindingListener inverse) {
        right.setRightSideListener(new SliderFrame.SideVisibleListener() {
            @Override
            public void onSideVisibilityChanged(boolean visible) {
                if (observableListener != null) {
                    observableListener.onSideVisibilityChanged(visible);
                }

                if (inverse != null) {
                    inverse.onChange();
                }
            }
        });
    }

    public static void bindLeftSide(SliderFrame left, int visibility) {
        // Any value other than VISIBLE, including INVISIBLE, clears the frame's first-visible
        // flag.
        left.setFirstVisible(visibility == View.VISIBLE);
    }

    public static void bindRightSide(SliderFrame right, int visibility) {
        right.setLastVisible(visibility == View.VISIBLE);
    }

    @Override
    protected void specificConfigurationApply(Resources res,
                                              TemplateConfiguration configuration) {
        // no-op, configuration is done in the constructor
    }

    @Override
    public int getLayoutRes() {
        return R.layout.slider_view;
    }

    /**
     * This hook and the two arrow getters below are called from the constructor; see the note
     * there about subclass state.
     */
    public abstract void configurePadding(ViewMarginsHelper paddings, int modelDeviceMode);

    public abstract int getLeftArrow(int modelDeviceMode);

    public abstract int getRightArrow(int modelDeviceMode);

    // endregion

    // region B I N D E R

    private static class AnimationHelper implements ViewPropertyAnimatorListener {
        /**
         * Each instance drives one fade-and-slide animation of a target view. It records the
         * view's state when the animation is created so that a cancel can restore it, and sets the
         * final visibility when the animation ends.
         */
        private final View mTarget;
        private final int mFinalValue;
        private final Set<ViewPropertyAnimatorCompat> mAnimatorRegistry;
        private final boolean mShowAnimation;
        private final float mTargetAlpha;
        private final float mTargetTranslationBy;
        private final int mInitialValue;
        private final float mInitialAlpha;
        private final float mInitialTranslation;
        private final ViewPropertyAnimatorCompat mAnimation;

        private AnimationHelper(View target, int finalValue,
                                Set<ViewPropertyAnimatorCompat> animatorRegistry, boolean showAnimation,
                                float targetAlpha, float targetTranslationBy) {
            mTarget = target;
            mFinalValue = finalValue;
            mAnimatorRegistry = animatorRegistry;
            mShowAnimation = showAnimation;
            mTargetAlpha = targetAlpha;
            mTargetTranslationBy = targetTranslationBy;

            // Visibility, alpha and translation are captured before the animation is configured,
            // so onAnimationCancel can return the view to exactly this state.
            mInitialValue = target.getVisibility();
            mInitialAlpha = target.getAlpha();
            mInitialTranslation = target.getTranslationX();

            // Translation is relative (translationXBy), so the final position depends on where the
            // view currently sits.
            mAnimation = ViewCompat.animate(target)
                    .alpha(mTargetAlpha)
                    .translationXBy(mTargetTranslationBy);

            // The animation is registered before the listener is attached. setListener replaces
            // any listener an earlier helper put on the same view's animator, so only the newest
            // helper reacts to later events.
            animatorRegistry.add(mAnimation);
            mAnimation.setListener(this);
        }

        public static ViewPropertyAnimatorCompat hideLeft(View target,
                                                          Set<ViewPropertyAnimatorCompat> animatorRegistry) {
            // Slides the view fully past its parent's left edge. With left 20 and width 100 it
            // moves by -120, so its right edge ends at x 0; it also fades to alpha 0.
            return new AnimationHelper(target, View.GONE, animatorRegistry, false, 0f, -1f * (target.getLeft() + target.getWidth())).mAnimation;
        }

        public static ViewPropertyAnimatorCompat showLeft(View target,
                                                          Set<ViewPropertyAnimatorCompat> animatorRegistry) {
            // Moves by the negative of the current translation, bringing translationX back to 0.
            // For example, -120 becomes 0 after moving by +120.
            return new AnimationHelper(target, View.VISIBLE, animatorRegistry, true, 1f, -1f * target.getTranslationX()).mAnimation;
        }

        public static ViewPropertyAnimatorCompat hideRight(View target,
                                                           Set<ViewPropertyAnimatorCompat> animatorRegistry) {
            // Slides right by exactly one view width, for example +100 for a width of 100, while
            // fading out.
            return new AnimationHelper(target, View.GONE, animatorRegistry, false, 0f, target.getWidth()).mAnimation;
        }

        public static ViewPropertyAnimatorCompat showRight(View target,
                                                           Set<ViewPropertyAnimatorCompat> animatorRegistry) {
            // Moves back left by one width, undoing the shift that hideRight applied, while fading
            // in.
            return new AnimationHelper(target, View.VISIBLE, animatorRegistry, true, 1f, -1f * target.getWidth()).mAnimation;
        }

        @Override
        public void onAnimationStart(View view) {
            // Show animations make the view visible as soon as they start so the fade-in can be
            // seen. Hide animations leave it visible until onAnimationEnd.
            if (mShowAnimation) {
                view.setVisibility(mFinalValue);
            }
        }

        @Override
        public void onAnimationEnd(View view) {
            // The final visibility is applied only at the end, and the finished animator is
            // dropped from the registry so the Binder no longer treats it as running.
            mTarget.setVisibility(mFinalValue);
            mAnimatorRegistry.remove(mAnimation);
        }

        @Override
        public void onAnimationCancel(View view) {
            // Visibility is restored only for show animations, because a hide never changed it
            // before ending. Translation and alpha are always reset to their captured starting
            // values.
            if (mShowAnimation) {
                mTarget.setVisibility(mInitialValue);
            }
            mTarget.setTranslationX(mInitialTranslation);
            mTarget.setAlpha(mInitialAlpha);
            mAnimatorRegistry.remove(mAnimation);
        }
    }

    public static class Binder {
        /**
         * Holds the animators currently running for this Binder's views. AnimationHelper adds to
         * it and removes from it on end or cancel.
         */
        private Set<ViewPropertyAnimatorCompat> mAnimatorRegistry;

        @Inject
        public Binder() {
            mAnimatorRegistry = new HashSet<>();
        }

        public void bindLeftSideForInner(final View target, final int visibility) {
            // The contains check below matches only when ViewCompat.animate returns the same
            // animator object for this view as the one AnimationHelper registered.
            ViewPropertyAnimatorCompat animation = ViewCompat.animate(target);
            // Cancelling first lets the old helper restore the view before it is compared. For
            // example, a hide cancelled halfway resets translation to 0 and alpha to 1 and leaves
            // the view VISIBLE, so a following VISIBLE request starts no new animation.
            if (mAnimatorRegistry.contains(animation)) {
                animation.cancel();
            }
            // No animation runs when the view already has the requested visibility.
            if (target.getVisibility() != visibility) {
                if (visibility == View.VISIBLE) {
                    AnimationHelper.showLeft(target, mAnimatorRegistry);
                } else {
                    AnimationHelper.hideLeft(target, mAnimatorRegistry);
                }
            }
        }

        public void bindRightSideForInner(View target, int visibility) {
            // Same cancel-then-compare order as bindLeftSideForInner, using the right-side
            // animations.
            ViewPropertyAnimatorCompat animation = ViewCompat.animate(target);
            if (mAnimatorRegistry.contains(animation)) {
                animation.cancel();
            }
            if (target.getVisibility() != visibility) {
                if (visibility == View.VISIBLE) {
                    AnimationHelper.showRight(target, mAnimatorRegistry);
                } else {
                    AnimationHelper.hideRight(target, mAnimatorRegistry);
                }
            }
        }
    }
    // endregion

    /*****************************************************************************************************************/
    /*****************************************************************************************************************/
    // region i m p l   F I E L D S
    /*****************************************************************************************************************/
    /*****************************************************************************************************************/
    private List<? extends StoryView> mStoryViews;

    private int mNumItems;
    private ViewMarginsHelper mCellPadding;
    private PropertyChangeRegistry mRegistry;

    private int mLeftVisibility;
    private int mRightVisibility;

    private int mArrowLeft;
    private int mArrowRight;
    // endregion

}
