/*
 * Loads sections through findVariableSectionsWithSelection in the background, then posts the list
 * in a LoadVariableSectionsEvent from onPostExecute on the main thread.
 */
package com.lordetia.core.async;

import android.database.sqlite.SQLiteDatabase;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.model.Section;
import com.lordetia.core.model.event.LoadVariableSectionsEvent;

import java.util.List;

public class LoadVariableSectionsAsyncTask extends BaseAsyncTask<Void, Void,List<Section>> {
    public LoadVariableSectionsAsyncTask(BaseApplication context) {
        super(context);
    }

    @Override
	protected List<Section> doInBackground(Void... params) {
        SQLiteDatabase db = getWritableDatabase();
		// The application is read from the weak reference here, so it must still be reachable when
		// the task runs.
		return this.getBaseApplication().newSectionsBO(db).findVariableSectionsWithSelection();
	}

    @Override
    protected void onPostExecute(List<Section> sections) {
        postEvent(new LoadVariableSectionsEvent(sections));
    }
}
