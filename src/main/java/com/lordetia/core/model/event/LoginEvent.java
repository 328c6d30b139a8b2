/*
 * Holds the User passed in as given, with no null check and no isErrorEvent override.
 */
package com.lordetia.core.model.event;

import com.lordetia.core.model.User;
import com.lordetia.core.model.event.base.BaseEvent;

public class LoginEvent extends BaseEvent {
    private User mUser;

    public LoginEvent(User loggedUser) {
        this.mUser = loggedUser;
    }

    public User getUser() {
        return mUser;
    }
}
