/*
 * Reads the navigation menu sections from the database on a background thread and publishes them
 * as a LoadNavigationMenuSectionListEvent on the main thread.
 */
package com.lordetia.core.async;

import android.database.sqlite.SQLiteDatabase;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.model.Section;
import com.lordetia.core.model.event.LoadNavigationMenuSectionListEvent;

import java.util.ArrayList;
import java.util.List;

public class LoadNavigationMenuSectionsAsyncTask extends BaseAsyncTask<Void, Void,List<Section>> {

    public LoadNavigationMenuSectionsAsyncTask(BaseApplication context) {
        super(context);
    }

    @Override
    protected List<Section> doInBackground(Void... params) {
        // The result is copied into a fresh list, so the event carries an ArrayList separate from
        // the list the sections object returned.
        ArrayList<Section> sections = new ArrayList<Section>();

        SQLiteDatabase db = getWritableDatabase();

        sections.addAll(this.getBaseApplication().newSectionsBO(db).findNavigationMenuSections());

        return sections;
    }

    @Override
    protected void onPostExecute(List<Section> sections) {
        // The event is posted only while the application is still reachable through the weak
        // reference.
        if(getBaseApplication() != null) {
            postEvent(new LoadNavigationMenuSectionListEvent(sections));
        }
    }
}
