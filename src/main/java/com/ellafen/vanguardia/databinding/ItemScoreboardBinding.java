/*
 * Declares the typed handle for the item_scoreboard layout. It exposes the score marker, the
 * scoreboard container, a scoreboard view, an overlay spacer, the final-status label, and the
 * in-progress container with its label. It keeps two bindable variables: a Scoreboard model and an
 * overlaySpace flag. Instances come from the inflate overloads or from bind. Callers then set the
 * variables, and the concrete subclass writes them into the views.
 */
package com.ellafen.vanguardia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellafen.vanguardia.R;
import com.ellafen.vanguardia.feature.articles.presentation.Scoreboard;

public abstract class ItemScoreboardBinding extends ViewDataBinding {
    @NonNull
    public final TextView marker;

    @NonNull
    public final ConstraintLayout scoreboard;

    @NonNull
    public final View scoreboardView;

    @NonNull
    public final Space spOverlay;

    @NonNull
    public final TextView statusFinalLabel;

    @NonNull
    public final ConstraintLayout statusInprogress;

    @NonNull
    public final TextView statusInprogressLabel;

    /**
     * A nullable box. The concrete binding treats null like false when it chooses the spacer's
     * visibility.
     */
    @Bindable
    protected Boolean mOverlaySpace;

    /**
     * Source of score, team texts, status and container visibility. It may be null, in which case
     * views receive defaults.
     */
    @Bindable
    protected Scoreboard mModel;

    /**
     * The seven views are received in this fixed order. The concrete constructor casts each one
     * from its own bindings slot.
     */
    protected ItemScoreboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView marker, ConstraintLayout scoreboard, View scoreboardView, Space spOverlay,
        TextView statusFinalLabel, ConstraintLayout statusInprogress,
        TextView statusInprogressLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marker = marker;
        this.scoreboard = scoreboard;
        this.scoreboardView = scoreboardView;
        this.spOverlay = spOverlay;
        this.statusFinalLabel = statusFinalLabel;
        this.statusInprogress = statusInprogress;
        this.statusInprogressLabel = statusInprogressLabel;
    }

    /**
     * Both setters are abstract so the subclass can set a separate dirty bit for each. A rebind
     * then touches only the views that depend on the changed variable.
     */
    public abstract void setOverlaySpace(@Nullable Boolean overlaySpace);

    public abstract void setModel(@Nullable Scoreboard model);

    @Nullable
    public Boolean getOverlaySpace() {
        return mOverlaySpace;
    }

    @Nullable
    public Scoreboard getModel() {
        return mModel;
    }

    /**
     * Delegates with the default binding component to the deprecated overload that names
     * R.layout.item_scoreboard.
     */
    @NonNull
    public static ItemScoreboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemScoreboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemScoreboardBinding>inflateInternal(inflater, R.layout.item_scoreboard, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ItemScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemScoreboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemScoreboardBinding>inflateInternal(inflater, R.layout.item_scoreboard, null, false, component);
    }
    /**
     * Wraps an already inflated view. The item_scoreboard layout id is passed through, so the view
     * should come from that layout.
     */
    public static ItemScoreboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemScoreboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemScoreboardBinding)bind(component, view, R.layout.item_scoreboard);
    }
}
