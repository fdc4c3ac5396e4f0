// Stand-in for Cloud Storage for Firebase (not served here): a stored file, here a path on this machine.
package com.google.firebase.storage;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StorageReference {
    private final String path;

    public StorageReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public InputStream openStream() throws IOException {
        return new FileInputStream(path);
    }
}
