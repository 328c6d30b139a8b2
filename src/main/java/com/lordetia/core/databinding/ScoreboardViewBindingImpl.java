/*
 * Binds a ScoreboardVM model and a nullable forceHide Boolean to a seven-view scoreboard row: a
 * root LinearLayout, an inner LinearLayout, four text views and a plain View. Setters and the
 * model's property callbacks OR bits into mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them, reads only the model
 * getters whose bits are set and pushes the results into the matching views. The root is hidden
 * unless a model is present and forceHide is not true. Handlers are stored but never read here.
 */
package com.lordetia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lordetia.core.R;

public class ScoreboardViewBindingImpl extends ScoreboardViewBinding {

    /**
     * With no included layouts and no id-only views, mapBindings collects just the seven tagged
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lordetia.core.ui.view.ReducedLineSpacingTextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.lordetia.core.ui.view.ReducedLineSpacingTextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final com.lordetia.core.ui.view.ReducedLineSpacingTextView mboundView5;
    @NonNull
    private final com.lordetia.core.ui.view.ReducedLineSpacingTextView mboundView6;

    /**
     * mapBindings walks the root and fills a seven-slot array indexed 0 to 6, which the private
     * constructor casts into the view fields, so the layout's tagged views must match these types
     * and positions.
     */
    public ScoreboardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScoreboardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that setModel registers
        // through updateRegistration(0, model).
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view; the same step
        // repeats for all seven views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lordetia.core.ui.view.ReducedLineSpacingTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lordetia.core.ui.view.ReducedLineSpacingTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.lordetia.core.ui.view.ReducedLineSpacingTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.lordetia.core.ui.view.ReducedLineSpacingTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root so later lookups from the view can return it.
        setRootTag(root);
        // Schedules the first full bind; until it runs the views show their layout defaults.
        invalidateAll();
    }

    /**
     * Bit 0x100 is the full-refresh bit and is part of every mask in executeBindings, so every
     * view is recomputed. It also replaces the initial all-ones value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Stays true from the constructor's invalidateAll until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 30 to setModel, 17 to setForceHide, 19 to setHandlers. Any other id
     * returns false so the caller knows this layout lacks that variable. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setModel((com.lordetia.core.viewmodel.ScoreboardVM) variable);
        }
        else if (17 == variableId) {
            setForceHide((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setHandlers((com.lordetia.core.model.handlers.StdHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, Model) moves the slot-0 observer from the old model to the new one, so
     * the new model's property notifications reach onFieldChange with localFieldId 0. Bit 0x1 is
     * in every model mask, so a new model refreshes all text, colors and visibility.
     */
    public void setModel(@Nullable com.lordetia.core.viewmodel.ScoreboardVM Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears only in mask 0x103, so changing forceHide recomputes the root visibility and
     * nothing else.
     */
    public void setForceHide(@Nullable java.lang.Boolean ForceHide) {
        this.mForceHide = ForceHide;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit, no notifyPropertyChanged and no rebind, and
     * executeBindings never reads mHandlers.
     */
    public void setHandlers(@Nullable com.lordetia.core.model.handlers.StdHandlers Handlers) {
        this.mHandlers = Handlers;
    }

    /**
     * Returning true tells ViewDataBinding the change matters, and it then schedules a rebind.
     * Events from any other slot are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.lordetia.core.viewmodel.ScoreboardVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property id to its own bit so one property change refreshes only its view: 0
     * (whole object) to 0x1, 26 to 0x8 (mboundView1 text), 2 to 0x10 (mboundView2 background), 41
     * to 0x20 (mboundView3), 49 to 0x40 (mboundView5) and 53 to 0x80 (mboundView6). showState and
     * bgColor have no bit of their own, so they refresh only on 0x1 or 0x100.
     */
    private boolean onChangeModel(com.lordetia.core.viewmodel.ScoreboardVM Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.lordetia.core.viewmodel.ScoreboardVM model = mModel;
        // forceHide
        java.lang.Boolean forceHide = mForceHide;
        // model.bgColor
        int modelBgColor = 0;
        // model.stateMatch
        java.lang.String modelStateMatch = null;
        // model.scoreboardMatch
        java.lang.String modelScoreboardMatch = null;
        // model.local
        java.lang.String modelLocal = null;
        // forceHide
        boolean forceHideBoolean = false;
        // model.isShowState() ? android.view.View.VISIBLE : android.view.View.GONE
        int modelIsShowStateViewVISIBLEViewGONE = 0;
        // model.visitor
        java.lang.String modelVisitor = null;
        // model.isActive() ? @color/monza_red : @color/gradient_bg
        int modelIsActiveAndroidColorMonzaRedAndroidColorGradientBg = 0;
        // model == null
        boolean modelJavaLangObjectNull = false;
        // model.isShowState()
        boolean modelIsShowState = false;
        // model.isActive()
        boolean modelIsActive = false;
        // (model == null) ? true : forceHide
        boolean modelJavaLangObjectNullBooleanTrueForceHideBoolean = false;
        // ((model == null) ? true : forceHide) ? android.view.View.GONE : android.view.View.VISIBLE
        int modelJavaLangObjectNullBooleanTrueForceHideViewGONEViewVISIBLE = 0;

        // 0x1fb covers every input bit except 0x4. Example: a notification for id 49 sets 0x40,
        // and only 0x141 matches it, so only stateMatch is read and only mboundView5's text
        // changes.
        if ((dirtyFlags & 0x1fbL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                if (model != null) {
                    // read model.visitor
                    modelVisitor = model.getVisitor();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (model != null) {
                    // read model.scoreboardMatch
                    modelScoreboardMatch = model.getScoreboardMatch();
                }
            }
            // Root visibility depends on bits 0x1, 0x2 and 0x100. Model presence is recorded in
            // local bit 0x200 (model set) or 0x400 (null), and 0x200 decides below whether
            // forceHide is unboxed.
            if ((dirtyFlags & 0x103L) != 0) {
                // read model == null
                modelJavaLangObjectNull = (model) == (null);
                if((dirtyFlags & 0x103L) != 0) {
                    if(modelJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // With a null model, isShowState stays false and bgColor stays 0, so mboundView4 and
            // mboundView5 become GONE and the root gets a color-0 drawable.
            if ((dirtyFlags & 0x101L) != 0) {
                if (model != null) {
                    // read model.isShowState()
                    modelIsShowState = model.isShowState();
                    // read model.bgColor
                    modelBgColor = model.getBgColor();
                }
                if((dirtyFlags & 0x101L) != 0) {
                    if(modelIsShowState) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read model.isShowState() ? android.view.View.VISIBLE : android.view.View.GONE
                modelIsShowStateViewVISIBLEViewGONE = ((modelIsShowState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null model counts as inactive, so mboundView2 gets gradient_bg. An active model
            // gives monza_red, and both are resolved through mboundView2's resources.
            if ((dirtyFlags & 0x111L) != 0) {
                if (model != null) {
                    // read model.isActive()
                    modelIsActive = model.isActive();
                }
                if((dirtyFlags & 0x111L) != 0) {
                    if(modelIsActive) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read model.isActive() ? @color/monza_red : @color/gradient_bg
                modelIsActiveAndroidColorMonzaRedAndroidColorGradientBg = ((modelIsActive) ? (getColorFromResource(mboundView2, R.color.monza_red)) : (getColorFromResource(mboundView2, R.color.gradient_bg)));
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (model != null) {
                    // read model.stateMatch
                    modelStateMatch = model.getStateMatch();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (model != null) {
                    // read model.local
                    modelLocal = model.getLocal();
                }
            }
        }
        // forceHide is only read when a model is set
        if ((dirtyFlags & 0x200L) != 0) {
                // read forceHide
                forceHideBoolean = ViewDataBinding.safeUnbox(forceHide);
        }
        // Worked cases: a null model gives true, so the root is GONE whatever forceHide holds. A
        // set model with forceHide TRUE also gives GONE. A set model with forceHide null or FALSE
        // gives VISIBLE, since safeUnbox turns null into false.
        if ((dirtyFlags & 0x103L) != 0) {

                // read (model == null) ? true : forceHide
                modelJavaLangObjectNullBooleanTrueForceHideBoolean = ((modelJavaLangObjectNull) ? (true) : (forceHideBoolean));
            if((dirtyFlags & 0x103L) != 0) {
                if(modelJavaLangObjectNullBooleanTrueForceHideBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read ((model == null) ? true : forceHide) ? android.view.View.GONE : android.view.View.VISIBLE
                modelJavaLangObjectNullBooleanTrueForceHideViewGONEViewVISIBLE = ((modelJavaLangObjectNullBooleanTrueForceHideBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x103L) != 0) {

            this.mboundView0.setVisibility(modelJavaLangObjectNullBooleanTrueForceHideViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // convertColorToDrawable wraps the int color in a drawable, and that drawable replaces
            // the root background each time this block runs.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(modelBgColor));
            this.mboundView4.setVisibility(modelIsShowStateViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(modelIsShowStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(modelIsActiveAndroidColorMonzaRedAndroidColorGradientBg));
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged. A null
            // model or a null getter value sets null text; this holds for all four text bindings
            // below.
            TextViewBindingAdapter.setText(this.mboundView3, modelScoreboardMatch);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, modelStateMatch);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, modelVisitor);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelLocal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
