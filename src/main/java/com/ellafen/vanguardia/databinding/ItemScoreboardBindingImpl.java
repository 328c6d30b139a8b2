/*
 * Binds the scoreboard item. It writes the Scoreboard's score, local and visitor texts, status
 * label and container visibility into the views. It shows the final or in-progress status views
 * according to the status subtype, and shows or hides the overlay spacer from overlaySpace. Each
 * setter ORs its own bit into mDirtyFlags (0x1 model, 0x2 overlaySpace), and invalidateAll sets
 * 0x4. executeBindings clears the flags under the lock and runs only the blocks whose mask
 * matches, so changing overlaySpace alone leaves the model-driven views untouched.
 */
package com.ellafen.vanguardia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.vanguardia.R;

public class ItemScoreboardBindingImpl extends ItemScoreboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // scoreboard_view is the only view mapped by id. It takes slot 8, after the tagged views
        // in slots 0 to 7.
        sViewsWithIds.put(R.id.scoreboard_view, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemScoreboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root scoreboard 0, overlay spacer 1, in-progress container 2, its label 3,
        // final label 4, local text 5, marker 6, visitor text 7, scoreboard_view 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemScoreboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.marker.setTag(null);
        // Slots 5 and 7 are kept only in this class, in private fields, because the base class
        // exposes no field for them.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.scoreboard.setTag(null);
        this.spOverlay.setTag(null);
        this.statusFinalLabel.setTag(null);
        this.statusInprogress.setTag(null);
        this.statusInprogressLabel.setTag(null);
        setRootTag(root);
        // Starts from the full-invalidate bit so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks tested in executeBindings, 0x5 and 0x6, so every
                // view block runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 4 select model and overlaySpace. Any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setModel((com.ellafen.vanguardia.feature.articles.presentation.Scoreboard) variable);
        }
        else if (4 == variableId) {
            setOverlaySpace((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellafen.vanguardia.feature.articles.presentation.Scoreboard Model) {
        // Sets only bit 0x1, so the next pass skips the spacer block unless overlaySpace or a full
        // invalidate is also pending.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOverlaySpace(@Nullable java.lang.Boolean OverlaySpace) {
        // Sets only bit 0x2, which triggers just the spacer block.
        this.mOverlaySpace = OverlaySpace;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock means a setter that runs during the view
            // writes sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ellafen.vanguardia.feature.articles.presentation.Scoreboard model = mModel;
        int modelVisibility = 0;
        java.lang.String modelVisitor = null;
        com.ellafen.vanguardia.feature.articles.domain.ScoreboardData.Status modelStatus = null;
        java.lang.String modelScore = null;
        int viewInProgressStateVisibility = 0;
        java.lang.String modelStatusLabel = null;
        java.lang.String modelLocal = null;
        boolean modelStatusInProgress = false;
        boolean modelStatusFinerinated = false;
        int viewFinerinatedStateVisibility = 0;
        int overlaySpaceViewVISIBLEViewGONE = 0;
        java.lang.Boolean overlaySpace = mOverlaySpace;

        // Mask 0x5 matches the model bit or the full-invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the strings stay null, modelVisibility stays 0, which is
                // View.VISIBLE, and modelStatus stays null.
                if (model != null) {
                    // read model.visitor
                    modelVisitor = model.getVisitor();
                    // read model.score
                    modelScore = model.getScore();
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.visibility
                    modelVisibility = model.getVisibility();
                    // read model.statusLabel
                    modelStatusLabel = model.getStatusLabel();
                    // read model.local
                    modelLocal = model.getLocal();
                }


                // read model.status instanceof com.ellafen.vanguardia.feature.articles.domain.ScoreboardData.Status.Terminated
                modelStatusFinerinated = (modelStatus) instanceof com.ellafen.vanguardia.feature.articles.domain.ScoreboardData.Status.Terminated;
                // read model.status instanceof com.ellafen.vanguardia.feature.articles.domain.ScoreboardData.Status.InProgress
                modelStatusInProgress = (modelStatus) instanceof com.ellafen.vanguardia.feature.articles.domain.ScoreboardData.Status.InProgress;
            // A null status fails both instanceof tests above, so both status views become GONE.
            // For example, a Terminated status makes the final label VISIBLE and the in-progress
            // container and label GONE, and an InProgress status does the reverse.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelStatusFinerinated) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelStatusInProgress) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read modelStatusFinerinated ? View.VISIBLE : View.GONE
                viewFinerinatedStateVisibility = ((modelStatusFinerinated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read modelStatusInProgress ? View.VISIBLE : View.GONE
                viewInProgressStateVisibility = ((modelStatusInProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 matches the overlaySpace bit or the full-invalidate bit. safeUnbox turns a null
        // Boolean into false, so an unset flag hides spOverlay with GONE instead of failing on
        // unboxing.
        if ((dirtyFlags & 0x6L) != 0) {

                boolean overlaySpaceUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(overlaySpace);
            if((dirtyFlags & 0x6L) != 0) {
                if(overlaySpaceUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read overlaySpace ? View.VISIBLE : View.GONE
                overlaySpaceViewVISIBLEViewGONE = ((overlaySpaceUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The marker receives the status through configureScore before its score text is set. The
        // same statusLabel string goes to both status labels, and the instanceof results show at
        // most one of them.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ellafen.vanguardia.feature.articles.presentation.ScoreboardKt.configureScore(this.marker, modelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marker, modelScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelLocal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelVisitor);
            // The model's visibility value is passed straight to setVisibility, so it must be a
            // View visibility constant.
            this.scoreboard.setVisibility(modelVisibility);
            this.statusFinalLabel.setVisibility(viewFinerinatedStateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusFinalLabel, modelStatusLabel);
            this.statusInprogress.setVisibility(viewInProgressStateVisibility);
            this.statusInprogressLabel.setVisibility(viewInProgressStateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusInprogressLabel, modelStatusLabel);
        }
        // Independent of the model block, so a change to overlaySpace alone rewrites only the
        // spacer.
        if ((dirtyFlags & 0x6L) != 0) {

            this.spOverlay.setVisibility(overlaySpaceViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): overlaySpace
        flag 2 (0x4L): null
    flag mapping end*/
}
