/*
 * Shows the content list for one template, using BaseAdFragment's ad cache. from() stores only the
 * template's code in the arguments. onCreateView rebuilds the Template from that code and asks the
 * host activity for the Block to display. The host must implement TopListSearchListener, which
 * onAttach checks, and also act as the SwipeRefreshLayout refresh listener. OpenDetailEvents open
 * the detail screen only for elements in this fragment's list.
 */
package com.lordetia.core.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lordetia.core.R;
import com.lordetia.core.activity.base.BaseActivity;
import com.lordetia.core.adapter.ContentListAdapter;
import com.lordetia.core.fragment.base.BaseAdFragment;
import com.lordetia.core.helper.ContentHelper;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.helper.UiHelper;
import com.lordetia.core.model.Block;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.Template;
import com.lordetia.core.model.event.OpenDetailEvent;
import com.squareup.otto.Subscribe;

public class TopListFragment extends BaseAdFragment {
    private static final String ARGUMENT_TEMPLATE = "template";
    private static final String TAG = "TopListFragment";

    private ContentListAdapter mAdapter;
    private TopListSearchListener mCallback;

    public interface TopListSearchListener {
        /**
         * Returns the block to show for the template; a null result is shown as an empty block.
         */
        Block onTopListSearch(Template template);
    }

    public static TopListFragment from(Template template) {
        TopListFragment fragment = new TopListFragment();
        Bundle args = new Bundle();
        // Only the template code goes into the arguments, and onCreateView turns it back into a
        // Template with Template.from.
        args.putString(ARGUMENT_TEMPLATE, template.getCode());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // Casting at attach time fails at once, with a message naming the interface, if the
            // host lacks the callback.
            mCallback = (TopListSearchListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement " + TopListSearchListener.class.toString());
        }
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        BaseActivity ctx = getBaseActivity();
        View v = inflater.inflate(R.layout.fragment_top_list, container, false);
        ListView lvContents = (ListView) v.findViewById(R.id.lv_contents);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.container);
        mAdapter = new ContentListAdapter(ctx, Settings.getInstance().getDefaultTheme(), getAdCache());
        lvContents.setAdapter(mAdapter);
        // The host activity is cast to OnRefreshListener, so a host that does not implement it
        // throws ClassCastException here.
        UiHelper.configureSwipeRefreshLayout(swipeRefreshLayout, (SwipeRefreshLayout.OnRefreshListener) ctx);
        Template template = Template.from(getArguments().getString(ARGUMENT_TEMPLATE));
        LogHelper.v(TAG, "Creating top list fragment view for template " + template.getCode());
        // The block is fetched from the host on every view creation, not cached in the fragment.
        Block block = mCallback.onTopListSearch(template);
        if (block == null) {
            // A null block is replaced by an empty Block, so the adapter and the log line always
            // get a block, with size 0 here.
            block = new Block();
        }
        LogHelper.v(TAG, "onCreateView. Template: " + template.getCode() + " block.size(): " + block.size());
        mAdapter.setBlock(block);
        return v;
    }

    @Subscribe
    public void onOpenDetailEventReceived(OpenDetailEvent event) {
        //if our view is already added to the activity, then we can receive OpenDetailEvents
        //if it is not added, then the event is ignored
        if (isAdded() &&
                event != null
                && !event.isErrorEvent()
                && mAdapter.getElements().contains(event.getElement())
                && !event.isFromCover()) {
            // Opens the detail screen with the chosen element and this adapter's full element
            // list. Error events, cover events and elements from other lists never get here.
            ContentHelper.startDetailActivity(getBaseActivity(), event.getElement(), mAdapter.getElements());
        }
    }
}
