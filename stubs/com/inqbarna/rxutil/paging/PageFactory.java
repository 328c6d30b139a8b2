// Stands in for com.inqbarna.rxutil.paging.PageFactory of InQBarna's rxutil library (not served).
// Java, as its callers use it: Kotlin code both overrides getInitialData() and reads it as `initialData`.
package com.inqbarna.rxutil.paging;

import org.reactivestreams.Publisher;

import java.util.List;

/** The source of a paged list: the items known at once, then the items of each further page. */
public interface PageFactory<T> {
    List<T> getInitialData();

    /** Emits the items of the page of (at most) {@code pageSize} items starting at {@code startOffset}. */
    Publisher<T> nextPageObservable(int startOffset, int pageSize);
}
