/*
 * Downloads the full section list through a SectionsBO bound to the writable database and posts it
 * as a SectionListSynchronizedEvent. The Intent from builds carries no extras.
 */
package com.lordetia.core.service;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.lordetia.core.BaseApplication;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Section;
import com.lordetia.core.model.business.SectionsBO;
import com.lordetia.core.model.event.SectionListSynchronizedEvent;

import java.util.List;

/**
 * Servico de sincronizacao de secoes.
 */
public class SectionListSynchronizerService extends BaseIntentService {

	private static final String TAG = "SectionListSynchronizerService";

	/**
	 * Obtem uma intent para sincronizacao de secoes.
	 * @param c Contexto
	 * @return Intent
	 */
	public static Intent from(Context c) {
		return new Intent(c, SectionListSynchronizerService.class);
	}

	public SectionListSynchronizerService() {
		super(TAG);
	}

	@Override
	protected void handleIntent(Intent intent) {
		LogHelper.v(TAG, "onHandleIntent");

		final BaseApplication ctx = getBaseApplication();
		final SQLiteDatabase db = getWritableDatabase();

		final SectionsBO bo = ctx.newSectionsBO(db);
		final List<Section> sections = bo.downloadSections();
		// Calling size here means a null list from downloadSections throws before any event is
		// posted.
		LogHelper.v(TAG, "Downloaded " + sections.size() + " sections");

		postEvent(new SectionListSynchronizedEvent(sections));
	}

}
