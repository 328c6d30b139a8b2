/*
 * Asks a layout manager for the item-decoration insets of one child view and returns them in a new
 * Rect, which the caller owns.
 */
package android.support.v7.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerHelper {
    public static Rect getDecorInsets(RecyclerView.LayoutManager layoutManager, View view) {
        Rect rect = new Rect();
        layoutManager.calculateItemDecorationsForChild(view, rect);
        return rect;
    }
}
