/*
 * Turns one Block into the ContentRow items that represent it, choosing the conversion by the
 * block's Template. Some templates produce one row built from the block's elements, its first
 * element or the block itself. Others delegate to a converter whose convert(block) can produce
 * several rows. For top and vertical lists, the converter used depends on whether the Settings
 * singleton reports tablet mode. A missing or unhandled template produces an empty list.
 */
package com.lordetia.core.factory;

import com.lordetia.core.adapter.content.BolaRosaContentRow;
import com.lordetia.core.adapter.content.BreakingNews3ContentRow;
import com.lordetia.core.adapter.content.BreakingNews4ContentRow;
import com.lordetia.core.adapter.content.BreakingNewsOpinionContentRow;
import com.lordetia.core.adapter.content.MoreContentRow;
import com.lordetia.core.adapter.content.OpinionListContentRow;
import com.lordetia.core.adapter.content.TickerContentRow;
import com.lordetia.core.adapter.content.VanguardiaContentRow;
import com.lordetia.core.adapter.content.VideoListContentRow;
import com.lordetia.core.adapter.content.base.ContentRow;
import com.lordetia.core.adapter.content.converter.BreakingNews1ListConverter;
import com.lordetia.core.adapter.content.converter.BreakingNewsMultimediaListConverter;
import com.lordetia.core.adapter.content.converter.EventListConverter;
import com.lordetia.core.adapter.content.converter.LatestListConverter;
import com.lordetia.core.adapter.content.converter.TabletTopListConverter;
import com.lordetia.core.adapter.content.converter.TabletVerticalListConverter;
import com.lordetia.core.adapter.content.converter.TopListConverter;
import com.lordetia.core.adapter.content.converter.VerticalListConverter;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Block;
import com.lordetia.core.model.Settings;
import com.lordetia.core.model.Template;

import java.util.ArrayList;
import java.util.List;

public class ContentRowFactory {

    private static final String TAG = "ContentRowFactory";

    /**
     * The result is a fresh list and never null; it is empty when nothing could be converted.
     */
    public static List<ContentRow> from(Block block) {
        // Read once up front. Only the TOP_* and VERTICAL_LIST cases consult it.
        Settings settings = Settings.getInstance();

        List<ContentRow> rows = new ArrayList<>();

        Template template = block.getTemplate();

        // Switching on a null enum throws NullPointerException, so a missing template is handled
        // here by logging and returning the empty list.
        if (template == null) {
            LogHelper.e(TAG, "Error no template found");
            return rows;
        }

        LogHelper.v(TAG, "Converting block with template " + template.getCode() + " to content row list");
        switch (template) {
            case BOLA_ROSA:
                rows.add(BolaRosaContentRow.from(block.getElements()));
                break;

            case BREAKING_NEWS_3:
                rows.add(BreakingNews3ContentRow.from(block.getElements()));
                break;

            case BREAKING_NEWS_4:
                rows.add(BreakingNews4ContentRow.from(block.getElements()));
                break;

            // Converter-based cases use addAll because one block can expand into several rows. The
            // from(...) cases add exactly one row.
            case BREAKING_NEWS_1:
                rows.addAll(new BreakingNews1ListConverter().convert(block));
                break;

            case BREAKING_NEWS_MULTIMEDIA:
                rows.addAll(new BreakingNewsMultimediaListConverter().convert(block));
                break;

            case BREAKING_NEWS_OPINION:
                rows.add(BreakingNewsOpinionContentRow.from(block.getFirstElement()));
                break;

            // All three event templates share one converter, which receives the whole block,
            // template included.
            case EVENT_LIST_FUTURE:
            case EVENT_LIST_TODAY:
            case EVENT_LIST_IN_PROGRESS:
                LogHelper.v(TAG, "Executing event list converter");
                rows.addAll(new EventListConverter().convert(block));
                break;

            case TOP_COMMENTED:
            case TOP_SHARED:
            case TOP_VIEWED:
                // Example: a TOP_VIEWED block goes through TabletTopListConverter when
                // isTabletEnabled() is true, and through TopListConverter otherwise.
                if (settings.isTabletEnabled()) {
                    rows.addAll(new TabletTopListConverter().convert(block));
                } else {
                    rows.addAll(new TopListConverter().convert(block));
                }
                break;

            case LATEST_LIST:
                rows.addAll(new LatestListConverter().convert(block));
                break;

            case MOREMD:
                rows.add(MoreContentRow.from(block.getElements()));
                break;

            case OPINION_LIST:
                rows.add(OpinionListContentRow.from(block.getElements()));
                break;

            // Unlike the other single-row cases, the ticker row is built from the whole block
            // rather than from its elements.
            case TICKERS:
                rows.add(TickerContentRow.from(block));
                break;

            case VANGUARDIA:
                rows.add(VanguardiaContentRow.from(block.getElements()));
                break;

            case VERTICAL_LIST:
                if (settings.isTabletEnabled()) {
                    rows.addAll(new TabletVerticalListConverter().convert(block));
                } else {
                    rows.addAll(new VerticalListConverter().convert(block));
                }
                break;

            case VIDEO_LIST:
                rows.add(VideoListContentRow.from(block.getElements()));
                break;
            // Any template without a case ends up here and adds no rows, only a warning.
            default:
                LogHelper.w(TAG, "Template " + template.getCode() + " not implemented yet");
        }

        return rows;
    }
}
