/*
 * Adapter base that keeps the context and inflates row layouts from it without attaching them to
 * the parent.
 */
package com.lordetia.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class BaseCustomAdapter extends BaseAdapter {

	private Context mContext;
	
	public BaseCustomAdapter(Context context) {
		mContext = context;
	}

	protected Context getContext() {
		return mContext;
	}
	
	protected LayoutInflater getLayoutInflater(){
		// Returns null when no context was given, so inflate needs a non-null context.
		return mContext != null ? LayoutInflater.from(mContext) : null;
	}
	
	protected View inflate(int layoutId, ViewGroup root){
		// attachToRoot is false, so the list adds the returned view itself while the parent still
		// supplies layout params.
		return getLayoutInflater().inflate(layoutId, root, false);
	}
}
