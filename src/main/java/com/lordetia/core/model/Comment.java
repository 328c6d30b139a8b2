/*
 * Models one comment in a discussion tree, holding its author, date, HTML body, nesting level and
 * its own child comments. Parcelling is recursive, since writeList and readList carry the children
 * through this same class, and addChildren flattens a comment and its subtree into a single list.
 */
package com.lordetia.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordetia.core.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for a Comment of a live discussion
 *
 */
public class Comment extends BaseModel implements Parcelable {

    private Author mAuthor;
    private long mDate;
    private String mBodyHtml;
    private int mLevel;
    private List<Comment> mChildren;

    /**
     * The child list is created here, and the Parcel constructor calls this constructor so
     * readList has a list to fill.
     */
    public Comment() {
        mChildren = new ArrayList<Comment>();
    }

    public Author getAuthor() {
        return mAuthor;
    }

    public void setAuthor(Author author) {
        mAuthor = author;
    }

    public long getDate() {
        return mDate;
    }

    public void setDate(long date) {
        mDate = date;
    }

    public String getBodyHtml() {
        return mBodyHtml;
    }

    public void setBodyHtml(String bodyHtml) {
        mBodyHtml = bodyHtml;
    }

    public int getLevel() {
        return mLevel;
    }

    public void setLevel(int level) {
        mLevel = level;
    }

    public List<Comment> getChildren() {
        return mChildren;
    }

    public boolean hasChildren() {
        return mChildren != null && mChildren.size() > 0;
    }

    /**
     * Add self and all the descendants of the current comment
     *
     * @param commentList List that receives the comments
     */
    public void addChildren(List<Comment> commentList) {
        // Flattening is pre-order and depth-first: a comment A with children B (itself holding C)
        // and D fills the list as A, B, C, D. Entries are appended, so anything already in the
        // list stays in front.
        commentList.add(this);
        if (hasChildren()) {
            for (Comment comment : getChildren()) {
                comment.addChildren(commentList);
            }
        }
    }

    public void addChild(Comment comment) {
        mChildren.add(comment);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mAuthor, flags);
        dest.writeLong(mDate);
        dest.writeString(mBodyHtml);
        dest.writeInt(mLevel);
        // Children are written as a generic list, each parcelled through its own writeToParcel, so
        // the whole subtree travels with this comment.
        dest.writeList(mChildren);
    }

    private Comment(Parcel parcel) {
        this();
        mAuthor = parcel.readParcelable(Author.class.getClassLoader());
        mDate = parcel.readLong();
        mBodyHtml = parcel.readString();
        mLevel = parcel.readInt();
        parcel.readList(mChildren, Comment.class.getClassLoader());
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel source) {
            return new Comment(source);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };
}
