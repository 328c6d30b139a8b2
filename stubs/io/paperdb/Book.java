// Stand-in for PaperDB's Book (see Paper): a real key/value book, one file per key in the book's folder,
// the value written with Java serialization (so values must be Serializable; writing any other object
// fails with a RuntimeException and leaves the key as it was). Reading a key never written gives null.
package io.paperdb;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Book {

    private final File folder;

    Book(File folder) {
        this.folder = folder;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T read(String key) {
        File file = fileFor(key);
        if (!file.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new RuntimeException("Can't read key '" + key + "' from " + file, e);
        }
    }

    public synchronized <T> Book write(String key, T value) {
        if (value == null) {
            throw new IllegalArgumentException("Paper can't write a null value (key '" + key + "')");
        }
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new RuntimeException("Can't create the book's folder " + folder);
        }
        File file = fileFor(key);
        File temp = new File(folder, file.getName() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(temp)))) {
            out.writeObject(value);
        } catch (IOException e) {
            temp.delete();
            throw new RuntimeException("Can't write key '" + key + "' to " + file, e);
        }
        if (!temp.renameTo(file)) {
            temp.delete();
            throw new RuntimeException("Can't write key '" + key + "' to " + file);
        }
        return this;
    }

    private File fileFor(String key) {
        try {
            return new File(folder, URLEncoder.encode(key, "UTF-8") + ".pt");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
