// Stand-in for androidx.percentlayout's PercentLayoutHelper (androidx.percentlayout:percentlayout: not
// on Maven Central, only on Google's repository): a child's percent size (its PercentLayoutInfo, set in
// code; no layout of the app declares the percent attributes) and how it is applied. Before its parent
// measures, a child with widthPercent >= 0 gets that share of the parent's width (inside its padding), and
// one with an aspectRatio > 0 gets the height width/aspectRatio; the child's own width and height are put
// back after measuring.
package androidx.percentlayout.widget;

import android.view.View;
import android.view.ViewGroup;

public class PercentLayoutHelper {

    public interface PercentLayoutParams {
        PercentLayoutInfo getPercentLayoutInfo();
    }

    public static class PercentLayoutInfo {
        /** The share (0 to 1) of the parent's width, or negative for none. */
        public float widthPercent = -1f;
        /** width / height, or 0 for none. */
        public float aspectRatio;

        private int savedWidth;
        private int savedHeight;
        private boolean applied;

        void apply(ViewGroup.LayoutParams params, int parentWidth, boolean parentWidthKnown) {
            if (!applied) {
                savedWidth = params.width;
                savedHeight = params.height;
                applied = true;
            }
            boolean widthSet = false;
            if (widthPercent >= 0 && parentWidthKnown) {
                params.width = Math.round(parentWidth * widthPercent);
                widthSet = true;
            }
            if (aspectRatio > 0 && (widthSet || params.width >= 0)) {
                params.height = Math.round(params.width / aspectRatio);
            }
        }

        void restore(ViewGroup.LayoutParams params) {
            if (applied) {
                params.width = savedWidth;
                params.height = savedHeight;
                applied = false;
            }
        }
    }

    private final ViewGroup host;

    PercentLayoutHelper(ViewGroup host) {
        this.host = host;
    }

    void adjustChildren(int widthMeasureSpec) {
        int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec) - host.getPaddingLeft() - host.getPaddingRight();
        boolean known = View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED;
        for (int i = 0; i < host.getChildCount(); i++) {
            ViewGroup.LayoutParams params = host.getChildAt(i).getLayoutParams();
            if (params instanceof PercentLayoutParams) {
                PercentLayoutInfo info = ((PercentLayoutParams) params).getPercentLayoutInfo();
                if (info != null) {
                    info.apply(params, Math.max(0, parentWidth), known);
                }
            }
        }
    }

    void restoreOriginalParams() {
        for (int i = 0; i < host.getChildCount(); i++) {
            ViewGroup.LayoutParams params = host.getChildAt(i).getLayoutParams();
            if (params instanceof PercentLayoutParams) {
                PercentLayoutInfo info = ((PercentLayoutParams) params).getPercentLayoutInfo();
                if (info != null) {
                    info.restore(params);
                }
            }
        }
    }
}
