/*
 * Runs findUserSections on the writable database, as the user sections task does, and posts the
 * result as a LoadUserSectionsEvent, so subscribers receive it just as they would from that task.
 */
package com.lordetia.core.async;

import android.database.sqlite.SQLiteDatabase;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.model.Section;
import com.lordetia.core.model.event.LoadUserSectionsEvent;

import java.util.List;

public class LoadUserVariableSectionsAsyncTask extends BaseAsyncTask<Void, Void,List<Section>> {
    public LoadUserVariableSectionsAsyncTask(BaseApplication context) {
        super(context);
    }

    @Override
	protected List<Section> doInBackground(Void... params) {
        SQLiteDatabase db = getWritableDatabase();
		return this.getBaseApplication().newSectionsBO(db).findUserSections();
	}

    @Override
    protected void onPostExecute(List<Section> sections) {
        postEvent(new LoadUserSectionsEvent(sections));
    }
}
