/*
 * Downloads one page of a section's detail through a SectionsBO bound to the writable database. It
 * then posts a SectionSynchronizedEvent with the bare suffix, the downloaded section and the page.
 * Callers build the Intent with either from overload; the one without a page makes handleIntent
 * fall back to page 1.
 */
package com.lordetia.core.service;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.Section;
import com.lordetia.core.model.business.SectionsBO;
import com.lordetia.core.model.event.SectionSynchronizedEvent;

/**
 * Servico de sincronizacao de detalhe da secao.
 */
public class SectionDetailSynchronizerService extends BaseIntentService {

	private static final String EXTRA_SECTION_URL_SUFFIX = "sectionUrlSuffix";
	/**
	 * The upper-case key differs from the search service's "page", so intents must be built
	 * through from.
	 */
	private static final String EXTRA_PAGE = "PAGE";
	private static final String TAG = "SectionDetailSynchronizerService";

	/**
	 * Faz download da URL de uma secao para atualizacao dos dados.
	 * @param c Contexto
	 * @param urlSuffix Url da secao
	 * @param page Pagina
	 * @return Intent
	 */
	public static Intent from(Context c, String urlSuffix, int page) {
		Intent i = new Intent(c, SectionDetailSynchronizerService.class);
		i.putExtra(EXTRA_SECTION_URL_SUFFIX, urlSuffix);
		i.putExtra(EXTRA_PAGE, page);
		return i;
	}
	
	/**
	 * Leaves EXTRA_PAGE unset, so handleIntent reads the default of 1.
	 */
	public static Intent from(Context c, String urlSuffix) {
		Intent i = new Intent(c, SectionDetailSynchronizerService.class);
		i.putExtra(EXTRA_SECTION_URL_SUFFIX, urlSuffix);
		return i;		
	}

	public SectionDetailSynchronizerService() {
		super(TAG);
	}

	@Override
	protected void handleIntent(Intent intent) {
		LogHelper.v(TAG, "onHandleIntent");

		final String urlSuffix = intent.getStringExtra(EXTRA_SECTION_URL_SUFFIX);
		LogHelper.v(TAG, "synchronizing section with url suffix: " + urlSuffix);
		// A null or empty suffix downloads nothing and posts no event.
		if (!TextUtils.isEmpty(urlSuffix)) {
			final int page = intent.getIntExtra(EXTRA_PAGE, 1);
			synchronizeSectionDetail(urlSuffix, page);			  
		}
	}

	private void synchronizeSectionDetail(String urlSuffix, int page) {
		final SQLiteDatabase db = getWritableDatabase();
		final SectionsBO bo = getBaseApplication().newSectionsBO(db);
		final Section section = new Section();
		// The page is appended as a query string. For example, suffix "/news" with page 2 becomes
		// "/news?page=2", so the suffix is expected to carry no query of its own.
		section.setUrl(urlSuffix + "?page=" + page);
		final Section downloaded = bo.downloadSection(section);
		
		// The event gets the suffix without the "?page=" part, plus the page number as a separate
		// value.
		postEvent(new SectionSynchronizedEvent(urlSuffix, downloaded, page));
	}

}
