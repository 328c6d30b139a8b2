/*
 * Delivers a RadioResult, and a null result marks an error. RadioResultParser.from never returns
 * null, so an error event needs null passed in directly.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.RadioResult;
import com.lordetia.core.model.event.base.BaseEvent;

public class RadioSynchronizedEvent extends BaseEvent {

    private RadioResult mResult;

    public RadioSynchronizedEvent(RadioResult result) {
        this.mResult = result;
    }

    public RadioResult getResult() {
        return mResult;
    }

    @Override
    public boolean isErrorEvent() {
        return mResult == null;
    }
}
