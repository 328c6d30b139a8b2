/*
 * Turns each toolbar button press into a new event object posted on the shared Otto bus, so
 * whichever subscribers are registered there react to it. Text zoom and comments presses also
 * record an analytics event through the tracker before posting, while the other presses only post.
 * The class is abstract, so a concrete subclass is needed to use it.
 */
package com.lordetia.core.data;

import com.lordetia.core.model.business.GodoTracker;
import com.lordetia.core.model.event.AlertsPressedEvent;
import com.lordetia.core.model.event.CommentsPressedEvent;
import com.lordetia.core.model.event.FavouriteEvent;
import com.lordetia.core.model.event.HomeButtonPressedEvent;
import com.lordetia.core.model.event.LogoPressedEvent;
import com.lordetia.core.model.event.ReadmeLaterPressedEvent;
import com.lordetia.core.model.event.SharePressedEvent;
import com.lordetia.core.model.event.TextZoomPressedEvent;
import com.lordetia.core.model.handlers.ToolbarHandler;
import com.squareup.otto.Bus;

public abstract class BaseDefaultToolbarHandler implements ToolbarHandler {

    private Bus mBus;
    private GodoTracker mTracker;

    public BaseDefaultToolbarHandler(Bus bus, GodoTracker tracker) {
        mBus = bus;
        mTracker = tracker;
    }

    @Override
    public void onHomeButtonPressed() {
        mBus.post(new HomeButtonPressedEvent());
    }

    @Override
    public void onLogoPressed() {
        mBus.post(new LogoPressedEvent());
    }

    @Override
    public void onReadmeLaterPressed() {
        mBus.post(new ReadmeLaterPressedEvent());
    }

    @Override
    public void onAlertsPressed() {
        mBus.post(new AlertsPressedEvent());
    }

    @Override
    public void onTextZoomPressed() {
        // Tracking happens before the post, with fixed category, action and label strings.
        mTracker.sendEvent("layout", "letters_size", "menu-superior");
        mBus.post(new TextZoomPressedEvent());
    }

    @Override
    public void onSharePressed() {
        mBus.post(new SharePressedEvent());
    }

    @Override
    public void onCommentsPressed() {
        mTracker.sendEvent("social", "comentarios", "menu-superior");
        mBus.post(new CommentsPressedEvent());
    }

    @Override
    public void onFavPressed() {
        mBus.post(new FavouriteEvent());
    }
}
