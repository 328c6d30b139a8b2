// Stand-in for androidx.percentlayout's PercentLayoutHelper (androidx.percentlayout:percentlayout: not
// on Maven Central, only on Google's repository): a child's percent size (its PercentLayoutInfo, set in
// code or read from app:layout_widthPercent / app:layout_aspectRatio when the app declares them) and
// how it is applied. Before its parent measures, a child with widthPercent >= 0 gets that share of the
// parent's width (inside its padding), and one with an aspectRatio > 0 gets the height width/aspectRatio;
// the child's own width and height are put back after measuring.
package androidx.percentlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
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

    /**
     * Reads app:layout_widthPercent (a fraction, e.g. "50%") and app:layout_aspectRatio (a fraction or a
     * number) from a child's XML, when the app declares those attributes.
     */
    static PercentLayoutInfo infoFrom(Context context, AttributeSet attrs) {
        PercentLayoutInfo info = new PercentLayoutInfo();
        if (attrs != null) {
            info.widthPercent = readNumber(context, attrs, "layout_widthPercent", info.widthPercent);
            info.aspectRatio = readNumber(context, attrs, "layout_aspectRatio", info.aspectRatio);
        }
        return info;
    }

    private static float readNumber(Context context, AttributeSet attrs, String attrName, float defaultValue) {
        int attr = context.getResources().getIdentifier(attrName, "attr", context.getPackageName());
        if (attr == 0) {
            return defaultValue;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attr});
        try {
            TypedValue value = a.peekValue(0);
            if (value == null) {
                return defaultValue;
            }
            if (value.type == TypedValue.TYPE_FRACTION) {
                return a.getFraction(0, 1, 1, defaultValue);
            }
            return value.type == TypedValue.TYPE_FLOAT ? a.getFloat(0, defaultValue) : defaultValue;
        } finally {
            a.recycle();
        }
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
