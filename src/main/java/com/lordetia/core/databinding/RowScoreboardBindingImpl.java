/*
 * Binds the scoreboard row: four text views show the local name, result, state and away name, and
 * a FrameLayout with a colored background hosts an included share-icons layout that has its own
 * child binding. A ScoreboardView feeds both parts: its fields go to this layout's views, and its
 * ShareIconsView goes to the child through setShareIcons. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to the child, so the two bindings behave as one.
 * Dirty bits are 0x1 for scoreboard and 0x2 for a full rebind.
 */
package com.lordetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

import com.lordetia.core.R;

public class RowScoreboardBindingImpl extends RowScoreboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 to 5 are this layout's own views, and slot 6 holds the binding of
        // row_share_icons included inside the view at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4, 
            new String[] {"row_share_icons"},
            new int[] {6},
            new int[] {R.layout.row_share_icons});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Binding of the included share icons. This class invalidates it, checks it for pending work
     * and runs its bindings.
     */
    @NonNull
    private final RowShareIconsBinding mboundView41;
    @NonNull
    private final android.widget.TextView mboundView5;
    private long mDirtyFlags = -1;
    public RowScoreboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-slot array using sIncludes, so slot 6 arrives as a
        // RowShareIconsBinding rather than as a View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowScoreboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (RowShareIconsBinding) bindings[6];
        // Links the child binding to this one as its container.
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind here also redraws every share icon
        // field.
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding's executeBindings
        // is what runs the child's bindings.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 40 is the only variable, and other ids return false. A non-null value of the wrong
        // type throws ClassCastException.
        if (40 == variableId) {
            setScoreboard((com.lordetia.core.viewmodel.ScoreboardView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScoreboard(@Nullable com.lordetia.core.viewmodel.ScoreboardView Scoreboard) {
        this.mScoreboard = Scoreboard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout uses the same lifecycle owner as this row.
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scoreboardResult = null;
        java.lang.String scoreboardLocal = null;
        int scoreboardResultBg = 0;
        java.lang.String scoreboardState = null;
        int scoreboardMatchStateBg = 0;
        java.lang.String scoreboardAway = null;
        int scoreboardBg = 0;
        com.lordetia.core.viewmodel.ShareIconsView scoreboardShareIconsView = null;
        com.lordetia.core.viewmodel.ScoreboardView scoreboard = mScoreboard;

        // Mask 0x3 means a scoreboard change or a full rebind. All eight fields are read together
        // even when only one of them changed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (scoreboard != null) {
                    // read scoreboard.resultBg
                    scoreboardResultBg = scoreboard.getResultBg();
                    // read scoreboard.state
                    scoreboardState = scoreboard.getState();
                    // read scoreboard.shareIconsView
                    scoreboardShareIconsView = scoreboard.getShareIconsView();
                    // read scoreboard.away
                    scoreboardAway = scoreboard.getAway();
                    // read scoreboard.result
                    scoreboardResult = scoreboard.getResult();
                    // read scoreboard.bg
                    scoreboardBg = scoreboard.getBg();
                    // read scoreboard.matchStateBg
                    scoreboardMatchStateBg = scoreboard.getMatchStateBg();
                    // read scoreboard.local
                    scoreboardLocal = scoreboard.getLocal();
                }
                // read scoreboard == null
                boolean scoreboardNull = false;

                // A null scoreboard hides the whole row. The other views still receive the
                // defaults: their texts become null and each background becomes a drawable for
                // color 0.
                scoreboardNull = (scoreboard) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(scoreboardNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read scoreboard == null ? View.GONE : View.VISIBLE
            mboundView0.setVisibility(scoreboardNull ? android.view.View.GONE : android.view.View.VISIBLE);

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same bg color is applied to mboundView1 and to the FrameLayout at slot 4;
            // resultBg and matchStateBg color the other two text views.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(scoreboardBg));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, scoreboardLocal);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(scoreboardResultBg));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scoreboardResult);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(scoreboardMatchStateBg));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, scoreboardState);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(scoreboardBg));
                // Handing over the share view marks the child dirty. The child is then redrawn by
                // the executeBindingsOn call below, within this same pass.
                this.mboundView41.setShareIcons(scoreboardShareIconsView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, scoreboardAway);
        }
        // This call sits outside the dirty checks, so changes set directly on the child are
        // applied even when this binding had nothing dirty.
        executeBindingsOn(mboundView41);
    }
}
