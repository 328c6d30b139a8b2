/*
 * Maps a content type string to the social-share tracking value, returning null for any type other
 * than story, video story, image gallery or opinion.
 */
package com.lordetia.core.helper;

import com.lordetia.core.model.ContentType;
import com.lordetia.core.model.TrackingSocial;

/**
 * Helper para analisis
 *
 */
public class AnalyticsHelper {

    /**
     * Devuelve el objeto de seguimiento de content para Analytics
     *
     * @param contentType types
     * @return types analytics
     */
    public static TrackingSocial analtyicsSocialTypeFromContentType(String contentType) {

        TrackingSocial analtyicsSocialType = null;

        // Any result of ContentType.from other than the four constants checked below falls through
        // every branch and leaves the value null.
        ContentType type = ContentType.from(contentType);

        if (type == ContentType.STORY) {
            analtyicsSocialType = TrackingSocial.SHARE_NEWS;
        } else if (type == ContentType.VIDEO_STORY) {
            analtyicsSocialType = TrackingSocial.SHARE_VIDEO;
        } else if (type == ContentType.IMAGE_GALLERY) {
            analtyicsSocialType = TrackingSocial.SHARE_IMAGE_GALLERY;
        } else if (type == ContentType.OPINION) {
            analtyicsSocialType = TrackingSocial.SHARE_OPINION;
        }

        return analtyicsSocialType;
    }

}
