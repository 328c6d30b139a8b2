/*
 * Enumerates named layout shapes, each carrying a fixed float ratio from getRatio; SQUARE and
 * OPINION share 1.
 */
package com.lordetia.core.data;

public enum AspectRatio {
    LANDSCAPE(1.77f),
    VERTICAL(0.86f),
    SQUARE(1f),
    EXTRA(2.8f),
    OPINION(1f),
    SIGNATURE(1.74f),
    OPINION_HIGHLIGHTED(1.74f);


    private float mRatio;

    AspectRatio(float realRatio) {
        mRatio = realRatio;
    }

    public float getRatio() {
        return mRatio;
    }
}
