/*
 * Defines the contract for loading data page by page. Callbacks register with a page provider and
 * ask it for a page number. In return they receive the clear and empty signals, or an Elements
 * result that carries either that page's items or a failure.
 */
package com.lordetia.core;

import java.util.ArrayList;
import java.util.List;

public class Paging {

    public interface PageProvider<T> {
        void register(PageCallback<T> callback);
        void unregister(PageCallback<T> callback);
        void requestPage(int page);
    }

    public interface PageCallback<T> {

        /**
         * Clear all pages and reset pagination
         */
        void onClear();

        /**
         * Request from provider just for a coherence
         */
        void onEmpty();

        void onPageElements(Elements<T> elements);
    }

    /**
     * Each instance made by the two factories holds either items or an error, never both.
     */
    public static final class Elements<T> {
        private final int page;
        private final int count;
        private List<T> mItems;
        private Throwable mError;

        private Elements(int page, int count) {
            this.page = page;
            this.count = count;
        }

        /**
         * Rethrows a stored error, so callers must handle Throwable before they can see any items.
         */
        public List<T> getItems() throws Throwable {
            if (mError != null) {
                throw mError;
            }
            return mItems;
        }

        public int getPage() {
            return page;
        }

        public int getCount() {
            return count;
        }
    }

    /**
     * Copies the list, so later changes to data do not show here; count is the list's size at this
     * moment.
     */
    public static <T> Elements<T> elementsFromData(int page, List<? extends T> data) {
        final Elements<T> elements = new Elements<>(page, data.size());
        elements.mItems = new ArrayList<>(data);
        return elements;
    }

    /**
     * An error result always reports page 0 and a count of 0.
     */
    public static <T> Elements<T> elementsFromError(Throwable error) {
        final Elements<T> elements = new Elements<>(0, 0);
        elements.mError = error;
        return elements;
    }
}
