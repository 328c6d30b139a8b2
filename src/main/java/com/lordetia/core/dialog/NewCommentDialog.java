/*
 * Builds a title-less dialog that shows the new-comment layout. A static factory packs the article
 * id and the author being replied to into the fragment arguments.
 */
package com.lordetia.core.dialog;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.Window;

import com.lordetia.core.R;

public class NewCommentDialog extends BaseDialog {

    private static final String ARGUMENT_ARTICLE_ID = "articleId";
    private static final String ARGUMENT_RESPONSE_AUTHOR = "responseAuthor";

    /**
     * Use this instead of the constructor so both values travel in the arguments Bundle. Null
     * values are stored as they are.
     */
    public static NewCommentDialog newInstance(String articleId, String responseAuthor) {
        NewCommentDialog dlg = new NewCommentDialog();

        Bundle args = new Bundle();
        args.putString(ARGUMENT_ARTICLE_ID, articleId);
        args.putString(ARGUMENT_RESPONSE_AUTHOR, responseAuthor);
        dlg.setArguments(args);
        return dlg;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dlg = new Dialog(getActivity());

        // The title feature has to be dropped before setContentView, because Android rejects
        // window feature requests once content has been added.
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dlg.setContentView(R.layout.dialog_new_comment);

        return dlg;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
