/*
 * Delivers a ScheduleResult, and a null result marks an error. ScheduleResultParser.from always
 * returns an object, even for null input.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.ScheduleResult;
import com.lordetia.core.model.event.base.BaseEvent;

public class ScheduleLoadedEvent extends BaseEvent {

    private ScheduleResult mResult;

    public ScheduleLoadedEvent(ScheduleResult result) {
        this.mResult = result;
    }

    public ScheduleResult getResult() {
        return mResult;
    }

    @Override
    public boolean isErrorEvent() {
        return mResult == null;
    }
}
