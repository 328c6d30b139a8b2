/*
 * List adapter for comments that binds each one into a recycled row with author name, photo,
 * relative date and HTML body, indenting the row by the comment's level. setComments rebuilds the
 * list through each comment's addChildren, while addAll appends the rows as given; both notify the
 * list. A static view holder is created once per inflated row, stored as the view tag and reused
 * on recycling.
 */
package com.lordetia.core.adapter;

import android.content.Context;
import android.content.res.Resources;
import androidx.fragment.app.FragmentActivity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordetia.core.R;
import com.lordetia.core.helper.DateHelper;
import com.lordetia.core.helper.ImageHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.Author;
import com.lordetia.core.model.Comment;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends BaseCustomAdapter {

    /**
     * Rows appear in the order items were put into this list.
     */
    private List<Comment> mComments = new ArrayList<Comment>();

    public CommentListAdapter(FragmentActivity context) {
        super(context);
    }

    public void clear() {
        mComments.clear();
    }

    public void setComments(List<Comment> comments) {
        // Cleared first so repeated calls replace the rows rather than pile them up; the rows come
        // only from what addChildren puts into the list it is handed.
        clear();
        for (Comment comment : comments) {
            comment.addChildren(mComments);
        }
        notifyDataSetChanged();
    }
    public void addAll(List<Comment> comments) {
        // A null list is ignored and triggers no refresh.
        if (comments != null) {
            mComments.addAll(comments);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mComments.size();
    }

    @Override
    public Comment getItem(int position) {
        // Positions past the end give null, which decorate then ignores.
        return (position < mComments.size() ? mComments.get(position) : null);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {

        Context context = getContext();
        CommentViewHolder holder;

        // New rows get a fresh holder; recycled rows reuse the one stored in their tag.
        if (v == null) {
            v = inflate(R.layout.adapter_comment_item, parent);
            holder = new CommentViewHolder(context, v);
            v.setTag(holder);
        } else {
            holder = (CommentViewHolder) v.getTag();
        }

        Comment item = getItem(position);
        holder.decorate(context, item);

        return v;
    }

    private static class CommentViewHolder {

        private TextView mAuthorName;
        private TextView mDate;
        private TextView mText;
        private ImageView mAuthorPhoto;

        /**
         * Both indentation values are read once per holder from integer resources.
         */
        private int mMaxIndentationLevel;
        private int mDpIndentationPerLevel;
        private TextView mAnswerButton;

        public CommentViewHolder(Context context, View layout) {
            mAuthorName = (TextView) layout.findViewById(R.id.tv_comment_author_name);
            mDate = (TextView) layout.findViewById(R.id.tv_comment_date);
            mText = (TextView) layout.findViewById(R.id.tv_comment_text);
            mAuthorPhoto = (ImageView) layout.findViewById(R.id.iv_comment_author_photo);

            Resources res = context.getResources();
            mMaxIndentationLevel = res.getInteger(R.integer.comments_max_indentation_level);
            mDpIndentationPerLevel = res.getInteger(R.integer.comments_dp_indentation_per_level);
        }

        public void decorate(Context context, Comment item) {
            // When either argument is null, the recycled row keeps its previous content.
            if (context == null || item == null) {
                return;
            }

            ((FragmentActivity) context).getSupportFragmentManager();

            setIndentation(context, item);

            Author author = item.getAuthor();
            mAuthorName.setText(author.getSignature());
            ImageHelper.loadImage(context, author.getPhoto().getUrl(), mAuthorPhoto, R.drawable.placeholder_user);
            // The date is in seconds; casting to long before multiplying by 1000 keeps millisecond
            // values such as 1,700,000,000,000 from overflowing int.
            mDate.setText(DateHelper.formatLastTimeText(context, ((long) item.getDate()) * 1000));
            mText.setText(Html.fromHtml(item.getBodyHtml()));
        }

        private void setIndentation(Context context, Comment comment) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mAuthorPhoto.getLayoutParams();

            // The level is capped at the maximum: with a maximum of 3, a level-5 comment indents
            // like level 3.
            int indentationLevel = comment.getLevel() <= mMaxIndentationLevel ? comment.getLevel() : mMaxIndentationLevel;

            // A base of 20 plus one step per level: at level 3 with a step of 10, the value 50
            // goes to pixelToDp.
            params.leftMargin = UiHelper.pixelToDp(context, 20 + indentationLevel * mDpIndentationPerLevel);
        }
    }
}
