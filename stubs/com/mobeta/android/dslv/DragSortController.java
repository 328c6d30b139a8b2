// Stand-in for DragSortListView's DragSortController (com.mobeta.android.dslv, see DragSortListView):
// the touch listener that drags rows. A drag starts when the touch goes down inside a row's drag handle
// (the view with the id set by setDragHandleId) while sorting and the list's dragging are enabled; the
// row, painted with the controller's background colour, follows the finger; on release the list's
// DropListener hears drop(from, to), "to" being the row under the finger (the first or last row when
// above or below them). Removing rows is not supported (setRemoveEnabled(true) is refused).
package com.mobeta.android.dslv;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

public class DragSortController implements View.OnTouchListener {

    private final DragSortListView list;
    private int dragHandleId;
    private boolean sortEnabled = true;
    private int backgroundColor;

    private int dragFrom = AdapterView.INVALID_POSITION;
    private View draggedView;
    private Drawable draggedViewBackground;
    private float downY;

    public DragSortController(DragSortListView list) {
        this.list = list;
    }

    public void setDragHandleId(int id) {
        dragHandleId = id;
    }

    public void setSortEnabled(boolean enabled) {
        sortEnabled = enabled;
    }

    public void setRemoveEnabled(boolean enabled) {
        if (enabled) {
            throw new UnsupportedOperationException("Removing rows by dragging is not supported");
        }
    }

    /** A drag always starts when the touch goes down on a handle. */
    public void setDragInitMode(int mode) {
    }

    /** Rows are never removed. */
    public void setRemoveMode(int mode) {
    }

    /** The colour the dragged row is painted with while it moves. */
    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return startDrag(event);
            case MotionEvent.ACTION_MOVE:
                if (isDragging()) {
                    draggedView.setTranslationY(event.getY() - downY);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (isDragging()) {
                    int from = dragFrom;
                    int to = positionAt(event.getY());
                    cancelDrag();
                    list.drop(from, to);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                boolean dragging = isDragging();
                cancelDrag();
                return dragging;
            default:
                return isDragging();
        }
    }

    boolean isDragging() {
        return dragFrom != AdapterView.INVALID_POSITION;
    }

    /** The position of the row whose drag handle is at (x, y) in the list, or INVALID_POSITION. */
    int handlePositionAt(float x, float y) {
        if (!sortEnabled || !list.isDragEnabled()) {
            return AdapterView.INVALID_POSITION;
        }
        int position = list.pointToPosition((int) x, (int) y);
        if (position == AdapterView.INVALID_POSITION) {
            return position;
        }
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        View handle = row == null ? null : (dragHandleId == 0 ? row : row.findViewById(dragHandleId));
        if (handle == null || handle.getVisibility() != View.VISIBLE) {
            return AdapterView.INVALID_POSITION;
        }
        Rect bounds = new Rect();
        handle.getDrawingRect(bounds);
        list.offsetDescendantRectToMyCoords(handle, bounds);
        return bounds.contains((int) x, (int) y) ? position : AdapterView.INVALID_POSITION;
    }

    void cancelDrag() {
        if (draggedView != null) {
            draggedView.setTranslationY(0);
            draggedView.setBackground(draggedViewBackground);
        }
        draggedView = null;
        draggedViewBackground = null;
        dragFrom = AdapterView.INVALID_POSITION;
    }

    private boolean startDrag(MotionEvent event) {
        cancelDrag();
        int position = handlePositionAt(event.getX(), event.getY());
        if (position == AdapterView.INVALID_POSITION) {
            return false;
        }
        dragFrom = position;
        downY = event.getY();
        draggedView = list.getChildAt(position - list.getFirstVisiblePosition());
        draggedViewBackground = draggedView.getBackground();
        draggedView.setBackgroundColor(backgroundColor);
        return true;
    }

    /** The row whose place (not counting the dragged row's shift) holds y; the first or last row beyond them. */
    private int positionAt(float y) {
        int childCount = list.getChildCount();
        if (childCount == 0) {
            return dragFrom;
        }
        int first = list.getFirstVisiblePosition();
        for (int i = 0; i < childCount; i++) {
            if (y < list.getChildAt(i).getBottom()) {
                return first + i;
            }
        }
        return first + childCount - 1;
    }
}
