/*
 * Wraps a list of IGolesCompetition results and reports itself as an error event exactly when that
 * list is null.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.IGolesCompetition;
import com.lordetia.core.model.event.base.BaseEvent;

import java.util.List;

public class IGolesCompetitionsEvent extends BaseEvent {

    private List<IGolesCompetition> mResult;

    public IGolesCompetitionsEvent(List<IGolesCompetition> result) {
        mResult = result;
    }

    public List<IGolesCompetition> getResult() {
        return mResult;
    }

    /**
     * An empty list still counts as success here; only a null result is treated as failure.
     */
    @Override
    public boolean isErrorEvent() {
        return mResult == null;
    }
}
