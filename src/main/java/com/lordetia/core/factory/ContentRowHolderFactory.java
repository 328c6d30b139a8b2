/*
 * Maps a ContentRow's type to the view holder that binds it. Each holder is wired with the already
 * inflated layout and the theme. Where a holder needs them, it also gets the context, parent view,
 * ad cache or displayDate flag. Only the ticker holder receives the row itself. For EVENT rows the
 * theme also decides which holder is built. A type without a case yields null after an error log,
 * so callers must cope with a null holder.
 */
package com.lordetia.core.factory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lordetia.core.adapter.content.TickerContentRow;
import com.lordetia.core.adapter.content.base.ContentRow;
import com.lordetia.core.adapter.content.holder.AdvContentRowViewHolder;
import com.lordetia.core.adapter.content.holder.BolaRosaContentRowViewHolder;
import com.lordetia.core.adapter.content.holder.BreakingNews1ContentRowViewHolder;
import com.lordetia.core.adapter.content.holder.BreakingNews3ContentRowViewHolder;
import com.lordetia.core.adapter.content.holder.BreakingNews4ContentRowViewHolder;
import com.lordetia.core.adapter.content.holder.BreakingNewsMultimediaContentRowViewHolder;
import com.lordetia.core.adapter.content.holder.BreakingNewsOpinionContentRowViewHolder;
import com.lordetia.core.adapter.content.holder.EventContentRowViewHolder;
import com.lordetia.core.adapter.content.holder.EventMenuRowViewHolder;
import com.lordetia.core.adapter.content.holder.ImageGalleryContentRowViewHolder;
import com.lordetia.core.adapter.content.holder.LatestContentRowViewHolder;
import com.lordetia.core.adapter.content.holder.MoreContentRowViewHolder;
import com.lordetia.core.adapter.content.holder.OpinionContentRowViewHolder;
import com.lordetia.core.adapter.content.holder.OpinionListContentRowViewHolder;
import com.lordetia.core.adapter.content.holder.StoryContentRowViewHolder;
import com.lordetia.core.adapter.content.holder.TabletContentRowViewHolder;
import com.lordetia.core.adapter.content.holder.TabletTopContentRowViewHolder;
import com.lordetia.core.adapter.content.holder.TickerContentRowViewHolder;
import com.lordetia.core.adapter.content.holder.TopContentRowViewHolder;
import com.lordetia.core.adapter.content.holder.VanguardiaContentRowViewHolder;
import com.lordetia.core.adapter.content.holder.VideoListContentRowViewHolder;
import com.lordetia.core.adapter.content.holder.VideoStoryContentRowViewHolder;
import com.lordetia.core.adapter.content.holder.base.ContentRowViewHolder;
import com.lordetia.core.helper.AdCache;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Theme;

public class ContentRowHolderFactory {

    private static final String TAG = "ContentRowHolderFactory";

    /**
     * Parameters are passed through without checks, and which ones a holder receives is fixed per
     * type below. No inflation happens here; the caller supplies the layout view.
     */
    public static ContentRowViewHolder from(Context ctx, ContentRow row, View layout,
                                            ViewGroup parentView, Theme theme, AdCache adCache,
                                            boolean displayDate) {

        ContentRowViewHolder holder;

        // row and its type must be non-null, because getType() is dereferenced here before the
        // switch.
        LogHelper.v(TAG, "Creating content row view holder for ContentRowType: " + row.getType().toString());

        switch (row.getType()) {
            // Only the ad holder receives the AdCache.
            case ADV:
                holder = new AdvContentRowViewHolder(layout, theme, adCache);
                break;
            case BOLA_ROSA:
                holder = new BolaRosaContentRowViewHolder(layout, theme);
                break;
            // Only this holder receives the Context. It shares the parent view with the
            // BREAKING_NEWS_3, BREAKING_NEWS_4, TABLET_CONTENT_ROW and VANGUARDIA holders.
            case BREAKING_NEWS_1:
                holder = new BreakingNews1ContentRowViewHolder(ctx, layout, parentView, theme);
                break;
            case BREAKING_NEWS_3:
                holder = new BreakingNews3ContentRowViewHolder(layout, parentView, theme);
                break;
            case BREAKING_NEWS_4:
                holder = new BreakingNews4ContentRowViewHolder(layout, parentView, theme);
                break;
            case BREAKING_NEWS_MULTIMEDIA:
                holder = new BreakingNewsMultimediaContentRowViewHolder(layout, theme);
                break;
            case BREAKING_NEWS_OPINION:
                holder = new BreakingNewsOpinionContentRowViewHolder(layout, theme);
                break;
            // displayDate reaches only the image gallery, opinion item, story, tablet content and
            // video story holders; the other holders never see it.
            case IMAGE_GALLERY:
                holder = new ImageGalleryContentRowViewHolder(layout, theme, displayDate);
                break;
            case EVENT:
                // Example: an EVENT row with Theme.DARK gets an EventMenuRowViewHolder. Any other
                // theme, including null, gets an EventContentRowViewHolder.
                holder = (theme == Theme.DARK)
                        ? new EventMenuRowViewHolder(layout, theme)
                        : new EventContentRowViewHolder(layout, theme);
                break;
            case LATEST:
                holder = new LatestContentRowViewHolder(layout, theme);
                break;
            case MORE:
                holder = new MoreContentRowViewHolder(layout, theme);
                break;
            // OPINION gets the opinion list holder, while OPINION_ITEM gets the single-opinion
            // holder together with displayDate.
            case OPINION:
                holder = new OpinionListContentRowViewHolder(layout, theme);
                break;
            case OPINION_ITEM:
                holder = new OpinionContentRowViewHolder(layout, theme, displayDate);
                break;
            case STORY:
                holder = new StoryContentRowViewHolder(layout, theme, displayDate);
                break;
            case TABLET_CONTENT_ROW:
                holder = new TabletContentRowViewHolder(layout, parentView, theme, displayDate);
                break;
            case TABLET_TOP:
                holder = new TabletTopContentRowViewHolder(layout, theme);
                break;
            case TICKER:
                // The row is cast to TickerContentRow, so a TICKER row of any other class would
                // throw ClassCastException here.
                holder = new TickerContentRowViewHolder(((TickerContentRow) row), layout, theme);
                break;
            case TOP:
                holder = new TopContentRowViewHolder(layout, theme);
                break;
            case VANGUARDIA:
                holder = new VanguardiaContentRowViewHolder(layout, parentView, theme);
                break;
            case VIDEO_STORY:
                holder = new VideoStoryContentRowViewHolder(layout, theme, displayDate);
                break;
            case VIDEOS:
                holder = new VideoListContentRowViewHolder(layout, theme);
                break;
            // Returns null instead of throwing, which leaves the caller to decide how to handle an
            // unmapped type.
            default:
                LogHelper.e(TAG, "Cannot resolve view holder class form ContentRow.Type = " + row.getType().toString());
                holder = null;
                break;
        }

        return holder;
    }
}
