/*
 * Holds one story's image entries, one PhotoContent per crop. Each field is read through a getter
 * only and stays null when its entry is absent. The JSON key "opinion-highlighted" is mapped onto
 * opinionHighLighted.
 */
package com.lordetia.core.data.contents;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Photo {
    private PhotoContent landscape;
    private PhotoContent vertical;
    private PhotoContent square;
    private PhotoContent extra;
    private PhotoContent opinion;
    private PhotoContent signature;
    /**
     * This hyphenated key is the same entry name that StoryBase uses for OPINION_HIGHLIGHTED.
     */
    @JsonProperty("opinion-highlighted")
    private PhotoContent opinionHighLighted;

    public PhotoContent getLandscape() {
        return landscape;
    }

    public PhotoContent getVertical() {
        return vertical;
    }

    public PhotoContent getSquare() {
        return square;
    }

    public PhotoContent getExtra() {
        return extra;
    }

    public PhotoContent getOpinion() {
        return opinion;
    }

    public PhotoContent getSignature() {
        return signature;
    }

    public PhotoContent getOpinionHighLighted() {
        return opinionHighLighted;
    }

}
