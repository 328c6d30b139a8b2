package com.lordetia.core.model.repository.ws;

import android.content.Context;
import android.net.Uri;

import com.lordetia.core.helper.LogHelper;
import com.lordetia.core.model.SearchResult;
import com.lordetia.core.model.parser.SearchResultParser;

import java.util.List;

/**
 * Read-only repository for search results. Only the findByUrl variants work; the remaining
 * operations throw IllegalStateException.
 */
public class RestSearchRepository extends BaseRestRepository<SearchResult> {

    private static final String TAG = "RestDetailRepository";

    public RestSearchRepository(Context context) {
        super(context);
    }

    @Override
    public List<SearchResult> findAll() {
        throw new IllegalStateException("Unimplemented");
    }

    /**
     * @param url       url para ser achada a sessão de search no webservice
     * @param pTexto    usado para realizar a pesquisa no servidor
     * @param pTipo     tipo de ordenação realizada na consulta
     * @param pPagina   página às quais os dados serão exibidos
     * */
    public SearchResult findByUrl(String url, String pTexto, String pTipo, int pPagina) {
        // Only the query text is URI-encoded; pTipo is inserted as given. url must not already
        // contain '?', because buildContentUrl then appends "&tablet=". Example: ("search", "a b",
        // "date", 2) gives "search?q=a%20b&orderBy=date&page=2".
        return findByUrl(url + String.format("?q=%s&orderBy=%s&page=%s", Uri.encode(pTexto), pTipo, pPagina));
    }

    /**
     * Any exception from the fetch or from SearchResultParser is logged and turned into a null
     * return.
     */
    @Override
    public SearchResult findByUrl(String url) {
        SearchResult result = null;
        try {
            result = SearchResultParser.from(getContentAsJson(url));
        } catch (Exception e) {
            LogHelper.e(TAG,
                    "Error while retrieving content detail with url " +
                            url + " from webservices",
                    e);
        }
        return result;
    }

    @Override
    public SearchResult findById(String id) {
        throw new IllegalStateException("Unimplemented");
    }

    @Override
    public SearchResult create(SearchResult entity) {
        throw new IllegalStateException("Unimplemented");
    }

    @Override
    public SearchResult delete(SearchResult entity) {
        throw new IllegalStateException("Unimplemented");
    }
}
