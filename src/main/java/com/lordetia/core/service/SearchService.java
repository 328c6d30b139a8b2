/*
 * Builds an Intent that carries a search term, a type and a page. When the Intent is handled, it
 * runs a REST search through RestSearchRepository and passes the result to postEvent inside a
 * SearchDoneEvent. The from factory and handleIntent must use the same extra keys.
 */
package com.lordetia.core.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lordetia.core.R;
import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.SearchResult;
import com.lordetia.core.model.event.SearchDoneEvent;
import com.lordetia.core.model.repository.ws.RestSearchRepository;

/**
 * Busca por um conteudo na API.
 */
public class SearchService extends BaseIntentService {

	private static final String TAG = "SearchService";
	/**
	 * Extra keys shared by from and handleIntent. Renaming one on only one side loses that value.
	 */
	private static final String EXTRA_SEARCH = "searchTerm";
	private static final String EXTRA_PAGE = "page";
	private static final String EXTRA_TYPE = "searchType";

	/**
	 * Disponibiliza uma intent de busca por conteudo na API 
	 * @param context
	 * @param searchTerm
	 * @param type
	 * @param page
	 * @return
	 */
	public static Intent from(Context context, String searchTerm, String type, int page) {
		Intent i = new Intent(context, SearchService.class);
		i.putExtra(EXTRA_SEARCH, searchTerm);
		i.putExtra(EXTRA_PAGE, page);
		i.putExtra(EXTRA_TYPE, type);
		return i;
	}

	public SearchService() {
		super(TAG);
	}

	@Override
	protected void handleIntent(Intent intent) {
		LogHelper.v(TAG, "onHandleIntent");
		final String searchTerm = intent.getStringExtra(EXTRA_SEARCH);
		final String typeSearch = intent.getStringExtra(EXTRA_TYPE);
		// The page defaults to 0 when the extra is absent. SectionDetailSynchronizerService
		// defaults to 1 instead.
		final int page = intent.getIntExtra(EXTRA_PAGE, 0);

		// A null or empty term skips the search, so no event is posted for it.
		if (!TextUtils.isEmpty(searchTerm)) {
			performSearch(searchTerm, typeSearch, page);
		} 
	}

	private void performSearch(String searchTerm, String typeSearch, int page) {
		// The endpoint suffix comes from the ws_search_suffix string resource. Whatever findByUrl
		// returns is posted unchecked.
		final SearchResult result = new RestSearchRepository(this).findByUrl(getString(R.string.ws_search_suffix), searchTerm ,typeSearch, page);
		postEvent(new SearchDoneEvent(result));
	}

}
