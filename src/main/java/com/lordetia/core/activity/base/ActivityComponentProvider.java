package com.lordetia.core.activity.base;

import com.lordetia.core.conf.ActivityComponent;

/**
 * An activity that holds its own {@link ActivityComponent}.
 */
public interface ActivityComponentProvider {
    /**
     * Returns the component held by this activity.
     */
    ActivityComponent getActivityComponent();
}
