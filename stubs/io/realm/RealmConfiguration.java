// Stand-in for Realm Java's RealmConfiguration (not runnable here: its core is a native library).
package io.realm;

import android.content.Context;
import io.realm.exceptions.RealmException;
import io.realm.internal.RealmProxyMediator;
import java.io.File;

/** A realm file and its schema; the path is the key of the shared in-memory store. */
public class RealmConfiguration {

    /** The app's generated mediator, found by name as Realm finds it. */
    private static final String MEDIATOR = "app.model2.DefaultRealmModuleMediator";

    public final String canonicalPath;
    public final RealmProxyMediator schemaMediator;

    RealmConfiguration(String path, RealmProxyMediator mediator) {
        this.canonicalPath = path;
        this.schemaMediator = mediator;
    }

    public static class Builder {
        private final File directory;
        private String fileName = "default.realm";

        public Builder() {
            Context context = Realm.getApplicationContext();
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = context.getFilesDir();
        }

        public Builder name(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public RealmConfiguration build() {
            RealmProxyMediator mediator;
            try {
                mediator = (RealmProxyMediator) Class.forName(MEDIATOR).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not find " + MEDIATOR);
            }
            // The path is absolute, not canonical, so two spellings of one file get separate
            // stores here.
            return new RealmConfiguration(new File(directory, fileName).getAbsolutePath(), mediator);
        }
    }
}
