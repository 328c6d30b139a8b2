// Stand-in for androidx.percentlayout's PercentRelativeLayout (not on Maven Central, see
// PercentLayoutHelper): a RelativeLayout whose children's percent sizes (their LayoutParams'
// PercentLayoutInfo: widthPercent, aspectRatio) are applied each time it measures.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {

    private final PercentLayoutHelper helper = new PercentLayoutHelper(this);

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        helper.adjustChildren(widthMeasureSpec);
        // This stub measures only once, unlike the library, which measures again when a child ends
        // up smaller than its percent size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        helper.restoreOriginalParams();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    public static class LayoutParams extends RelativeLayout.LayoutParams
            implements PercentLayoutHelper.PercentLayoutParams {

        private final PercentLayoutHelper.PercentLayoutInfo percentLayoutInfo;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            // This stub does not read the percent attributes in attrs, unlike the library, which
            // fills the info from them; only values set in code take effect.
            percentLayoutInfo = new PercentLayoutHelper.PercentLayoutInfo();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
            percentLayoutInfo = new PercentLayoutHelper.PercentLayoutInfo();
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            percentLayoutInfo = new PercentLayoutHelper.PercentLayoutInfo();
        }

        @Override
        public PercentLayoutHelper.PercentLayoutInfo getPercentLayoutInfo() {
            return percentLayoutInfo;
        }
    }
}
