// Stand-in for PaperDB (io.paperdb:paperdb, not served by Maven Central): a key/value store kept in
// files under the app's files dir. Paper.init(context) must come first; Paper.book() is the default Book.
package io.paperdb;

import android.content.Context;

import java.io.File;

public final class Paper {

    private static final String DEFAULT_BOOK = "io.paperdb";

    private static File filesDir;
    private static Book defaultBook;

    private Paper() {
    }

    public static synchronized void init(Context context) {
        filesDir = context.getApplicationContext().getFilesDir();
        defaultBook = null;
    }

    public static synchronized Book book() {
        if (filesDir == null) {
            throw new IllegalStateException("Paper.init(context) must be called before Paper.book()");
        }
        if (defaultBook == null) {
            defaultBook = new Book(new File(filesDir, DEFAULT_BOOK));
        }
        return defaultBook;
    }
}
