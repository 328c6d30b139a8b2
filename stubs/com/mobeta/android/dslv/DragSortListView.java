// Stand-in for DragSortListView (com.mobeta.android.dslv, not served by Maven Central): a ListView whose
// rows can be dragged to a new place. Its DragSortController picks a row up when the touch goes down on
// the row's drag handle, the row follows the finger, and on release the DropListener hears
// drop(from, to) with the row's old and new positions.
package com.mobeta.android.dslv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class DragSortListView extends ListView {

    public interface DropListener {
        void drop(int from, int to);
    }

    private DragSortController controller;
    private DropListener dropListener;
    private boolean dragEnabled = true;

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFloatViewManager(DragSortController controller) {
        this.controller = controller;
    }

    public void setDropListener(DropListener listener) {
        dropListener = listener;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
        if (!enabled && controller != null) {
            controller.cancelDrag();
        }
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    /** Takes the touch from the rows when it goes down on a drag handle, so the controller gets it. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (controller != null && controller.isDragging()) {
            return true;
        }
        if (controller != null && dragEnabled && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && controller.handlePositionAt(event.getX(), event.getY()) != INVALID_POSITION) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    /** Moves the row at {@code from} to {@code to}, as a drag ending there does: the DropListener hears it. */
    void drop(int from, int to) {
        if (dropListener != null) {
            dropListener.drop(from, to);
        }
    }
}
