/*
 * Shared base for story content. It holds the fields common to story types and fills title, header
 * and related stories into a StoryViewBase. For a template that no subclass handles, it supplies a
 * fallback text view. It maps an AspectRatio to a photo entry name, which the Configurator turns
 * into a URL or photo content. Publication dates are stored as epoch-millisecond strings and are
 * formatted only when asked for.
 */
package com.lordetia.core.data.contents;

import android.content.res.Resources;

import com.lordetia.core.data.AspectRatio;
import com.lordetia.core.data.layout.TextStoryView;
import com.lordetia.core.factory.Configurator;
import com.lordetia.core.viewmodel.story.StoryView;
import com.lordetia.core.viewmodel.story.StoryViewBase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public abstract class StoryBase extends Content {
    /**
     * This separator ends in its own space, so callers that add spaces around it produce a double
     * space after the slash.
     */
    public static final String PREFIX_BAR = "/ ";


    protected StorySection section;
    protected String epigraph;
    protected Photo photos;
    protected Authors[] authors;
    protected String summary;
    protected String displayIcon;
    // Epoch milliseconds kept as a string
    protected String publicationDate;
    private List<String> subtitles;
    private List<Story> relatedNews;

    public List<String> getSubtitles() {
        return subtitles;
    }

    public String getSummary() {
        return summary;
    }

    public Authors[] getAuthors() {
        return authors;
    }

    public String getDisplayIcon() {
        return displayIcon;
    }

    public StorySection getSection() {
        return section;
    }

    public Photo getPhotos() {
        return photos;
    }


    @Override
    protected void fillStoryContent(Resources resources, StoryView storyView, Configurator configurator) {
        // Views that are not StoryViewBase are left exactly as they were created.
        if (!(storyView instanceof StoryViewBase)) {
            return;
        }
        StoryViewBase storyViewBase = (StoryViewBase) storyView;
        storyViewBase.setTitle(title);
        storyViewBase.setHeader(epigraph);
        // A null list leaves the view's related stories untouched instead of clearing them.
        if (relatedNews != null) {
            storyViewBase.setRelatedStories(relatedNews);
        }
    }


    @Override
    protected StoryView createStoryViewSpecific(Resources resources, Template template, Configurator configurator) {
        // This runs only when a subclass found no view for the template name. It logs the
        // container id and the template so the slot still renders, as an empty text view.
        Timber.tag("MDApi").e("ContainerID: %s has undefined template name: %s", template.getContainerId(), template);
        return new TextStoryView("");
    }

    protected String getImageUrlFromAspectRatio(AspectRatio aspectRatio, Photo theMediaMDAsset, Configurator configurator) {
        return getImageUrlFromAspectRatio(aspectRatio, theMediaMDAsset, configurator, true);
    }

    protected String getImageUrlFromAspectRatio(AspectRatio aspectRatio, Photo theMediaMDAsset, Configurator configurator, boolean targetForPicasso) {
        // "vertical" covers VERTICAL and any ratio not listed below. The other names match the
        // Photo JSON keys, for example OPINION_HIGHLIGHTED maps to "opinion-highlighted".
        String entryName = "vertical";
        switch (aspectRatio) {
            case LANDSCAPE:
                entryName = "landscape";
                break;
            case SQUARE:
                entryName = "square";
                break;
            case EXTRA:
                entryName = "extra";
                break;
            case OPINION:
                entryName = "opinion";
                break;
            case SIGNATURE:
                entryName = "signature";
                break;
            case OPINION_HIGHLIGHTED:
                entryName = "opinion-highlighted";
                break;
        }
        // The three-argument overload always takes this Picasso path. Passing false asks the
        // configurator for that entry's photo content instead.
        if (targetForPicasso) {
            return configurator.transformUriForPicasso(theMediaMDAsset, entryName, null);
        } else {
            return configurator.getPhotoContentForKind(theMediaMDAsset, entryName);
        }
    }

    public String getFormatedPublicationDate() {
        if (publicationDate != null) {
            // Long.valueOf throws NumberFormatException on a non-numeric string. The output uses
            // the default time zone, so "0" gives 01/01/1970 in UTC.
            final Long millis = Long.valueOf(publicationDate);
            return new SimpleDateFormat("dd/MM/yyyy").format(new Date(millis));
        }
        return null;
    }

    protected String getPublicationDateInHour() {
        if (publicationDate != null) {
            final Long millis = Long.valueOf(publicationDate);
            // "H:mm" is a 24-hour time without a leading zero on the hour, for example 9:05 or
            // 21:05.
            return new SimpleDateFormat("H:mm").format(new Date(millis));
        }
        return null;
    }
}
