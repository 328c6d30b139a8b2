/*
 * Lists the three states an article's comments can be in, and maps each one to the code string the
 * server uses for it.
 */
package com.lordetia.core.model;

/**
 * State of the comments of an article
 *
 */
public enum CommentsState {

    NO("no"),
    OPEN("open"),
    CLOSED("closed");

    private String mCode;

    CommentsState(String code) {
        mCode = code;
    }

    public String getCode() {
        return mCode;
    }

    /**
     * An unknown or null code matches no constant, so the method returns null rather than
     * throwing.
     */
    public static CommentsState from(final String code) {
        for (CommentsState state : CommentsState.values()) {
            if (state.getCode().equals(code)) {
                return state;
            }
        }

        return null;
    }
}
