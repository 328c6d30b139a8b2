/*
 * Extends Story so that, for the live-schedule-8col and listed-8col templates, the subtitle shows
 * the scheduled time; other templates get exactly what Story produces.
 */
package com.lordetia.core.data.contents;

import android.content.res.Resources;

import com.lordetia.core.factory.Configurator;
import com.lordetia.core.viewmodel.story.StoryView;
import com.lordetia.core.viewmodel.story.StoryViewBaseMD;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LiveStory extends Story {
    private String schedule;

    @Override
    protected StoryView createStoryViewSpecific(Resources resources, Template template, Configurator configurator) {
        StoryView storyView = super.createStoryViewSpecific(resources, template, configurator);
        return storyView;
    }

    @Override
    protected void fillStoryContent(Resources resources, StoryView storyViewVoid, Configurator configurator) {
        super.fillStoryContent(resources, storyViewVoid, configurator);

        // Story's fill runs first, so the subtitle set below replaces any subtitle Story wrote.
        if (!(storyViewVoid instanceof StoryViewBaseMD))
            return;

        final String templateName = storyViewVoid.getTemplateName();

        if (templateName.equals(LIVE_SCHEDULE_8COL) || templateName.equals(LISTED_8COL)) {
            final StoryViewBaseMD storyView = (StoryViewBaseMD) storyViewVoid;
            final String subtitle;

            if (schedule != null) {
                // schedule is read as epoch milliseconds in text; a non-numeric value throws
                // NumberFormatException. Example: "3600000" formats as "01:00" when the device
                // time zone is UTC, because SimpleDateFormat uses the default zone.
                Long time = Long.valueOf(schedule);

                SimpleDateFormat simpleDateFormatHour = new SimpleDateFormat("HH:mm");
                String strHourEvent = simpleDateFormatHour.format(new Date(time));
                subtitle = "Hora : " + strHourEvent;
            } else {
                // Without a schedule, the subtitle is cleared to an empty string rather than left
                // as Story set it.
                subtitle = "";
            }

            storyView.setSubtitle(subtitle);
        }
    }
}
