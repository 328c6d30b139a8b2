/*
 * Trims a TextView to a maximum number of lines once it has been laid out, replacing the overflow
 * with an ellipsis character.
 */
package com.lordetia.core.callback;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.lordetia.core.helper.UiHelper;

public class EllipziseTextViewGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        private TextView mTv;

        private int mLineCount;

        public EllipziseTextViewGlobalLayoutListener(TextView tv, int lineCount) {
            mTv = tv;
            mLineCount = lineCount;
        }

        @Override
        public void onGlobalLayout() {
            // The listener is removed first so it runs once; the setText below would otherwise
            // cause another layout pass and call it again.
            UiHelper.removeGlobalLayoutListener(mTv, this);
            if(mTv.getLineCount() > mLineCount) {
                int lineEndIndex = mTv.getLayout().getLineEnd(mLineCount - 1);

                // Cuts at the end of the last allowed line, minus as many characters as the line
                // limit, then appends the ellipsis; for example, a limit of 3 with a line end of
                // 120 keeps 117 characters.
                String text = mTv.getText().subSequence(0, lineEndIndex - mLineCount) + "\u2026";

                mTv.setText(text);
            }
        }
}
