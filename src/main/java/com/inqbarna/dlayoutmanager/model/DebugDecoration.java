/*
 * Draws a debug overlay over each laid-out child of a RecyclerView, showing the layout values
 * cached on the matching cell node of a CellTree. One inflated overlay view is reused: for each
 * child it is filled from the node, measured to the child's width and drawn at the child's
 * bottom-left corner. Nodes are found by walking a range iterator alongside the children, so
 * children are expected in ascending adapter order within each range.
 */
package com.inqbarna.dlayoutmanager.model;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.inqbarna.dlayoutmanager.R;

import java.util.Iterator;

class DebugDecoration extends RecyclerView.ItemDecoration {

    private CellTree<?> tree;
    private DBGHolder holder;

    public DebugDecoration(Context context, CellTree<?> cellTree) {
        this.tree = cellTree;
        View rootView = LayoutInflater.from(context).inflate(R.layout.dgb_overlay, null);
        holder = new DBGHolder(rootView);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Pre-layout passes are skipped, so only the real layout is annotated.
        if (state.isPreLayout()) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        CellRange currentRange = null;
        int count = layoutManager.getChildCount();
        Iterator<AdapterItem> iterator = null;
        for (int i = 0; i < count; ++i) {
            View child = layoutManager.getChildAt(i);
            int adapterPos = parent.getChildAdapterPosition(child);
            // A new range and iterator are fetched only when the child's position passes the
            // current range's end; otherwise the iterator continues from the previous child. With
            // a range 0-4, children at 3 and 4 share the iterator started at 3, and a child at 5
            // triggers a new lookup.
            if (currentRange == null || currentRange.lastAdapterPos() < adapterPos) {
                currentRange = tree.rangeContaining(adapterPos);
                iterator = currentRange.iterator(1, adapterPos);
            }

            AdapterItem node = iterator.next();
            // The iterator and the children must stay in step; any gap or reordering throws.
            if (node.getAdapterPosition() != adapterPos) {
                throw new IllegalStateException("Unexpected adapter item here!");
            }

            holder.fillForNode((CellNode<?>) node);
            holder.measure(child);

            // Saved and restored around the draw so the translation does not carry over to later
            // children.
            c.save();
            // Places the overlay so its bottom edge sits on the child's decorated bottom, aligned
            // with its decorated left.
            c.translate(layoutManager.getDecoratedLeft(child), layoutManager.getDecoratedBottom(child) - holder.root.getMeasuredHeight());
            holder.root.draw(c);
            c.restore();
        }
    }

    /**
     * Holds the inflated overlay and its four text fields, looked up once.
     */
    private static class DBGHolder {

        final View root;
        TextView pos;
        TextView asignedMeas;
        TextView origDims;
        TextView span;

        public DBGHolder(View root) {
            this.root = root;
            pos = root.findViewById(R.id.pos_txt);
            asignedMeas = root.findViewById(R.id.dim_txt);
            origDims = root.findViewById(R.id.dim_orig_txt);
            span = root.findViewById(R.id.span_txt);
        }

        public void fillForNode(CellNode<?> node) {
            CellNode.CachingInfo cachingInfo = node.getCachingInfo();
            // Selected state marks whether the node's cached layout is resolved.
            root.setSelected(cachingInfo.isResolved());
            node.getAttributes();
            node.parent();

            origDims.setText(String.format("meas: %dx%d", cachingInfo.getOriginalWidth(), cachingInfo.getOriginalHeight()));
            pos.setText(String.format("pos: %dx%d", cachingInfo.getX(), cachingInfo.getY()));
            asignedMeas.setText(String.format("assign: %dx%d", cachingInfo.getWidth(), cachingInfo.getHeigth()));

            CellNode.GridInfo gridInfo = node.gridInfo;
            span.setText(String.format("grid: %dx%d, %dx%d", gridInfo.rows, gridInfo.cols, gridInfo.spanRow, gridInfo.spanCol));
        }

        public void measure(View reference) {
            // Exact child width and unspecified height, so the overlay takes the child's width and
            // its own natural height; layout then places it at the origin before drawing.
            root.measure(View.MeasureSpec.makeMeasureSpec(reference.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
    }
}
