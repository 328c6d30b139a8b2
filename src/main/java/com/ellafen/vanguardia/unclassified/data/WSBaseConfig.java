/*
 * Names the image kinds, such as square, vertical and landscape, as shared string constants. The
 * nested ImgKind annotation is deprecated, has no members and has source retention, so it is
 * dropped at compile time.
 */
package com.ellafen.vanguardia.unclassified.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WSBaseConfig {

    public static final String IMG_SQUARE = "square";
    public static final String IMG_VERTICAL = "vertical";
    public static final String IMG_LANDSCAPE = "landscape";
    public static final String IMG_EXTRA = "extra";
    public static final String IMG_SIGNATURE = "signature";
    public static final String IMG_OPINION = "opinion";
    public static final String IMG_OPINION_HIGHLIGHTED = "opinion-highlighted";

    @Deprecated
    @Retention(RetentionPolicy.SOURCE)
    public @interface ImgKind {
    }

}
