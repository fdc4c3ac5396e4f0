// Stand-in for Realm Java's Realm (not runnable here: its core is a native library); data lives in memory.
package io.realm;

import android.content.Context;
import app.model2.ProxySchema;
import io.realm.internal.ColumnIndices;

/** One opened instance; all instances of one configuration share its in-memory store. */
public class Realm extends BaseRealm {

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    public final RealmSchema schema;

    Realm(RealmConfiguration configuration) {
        super(configuration);
        schema = new ProxySchema(this, new ColumnIndices(configuration.schemaMediator, sharedRealm.getSchemaInfo()));
    }

    public static synchronized void init(Context context) { applicationContext = context; }

    public static Context getApplicationContext() { return applicationContext; }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) { defaultConfiguration = configuration; }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Every call makes a new instance, whereas Realm hands back the thread's cached one and
        // counts references.
        return new Realm(defaultConfiguration);
    }

    @Override public RealmSchema getSchema() { return schema; }

    /** Commits when the transaction returns, rolls back when it throws. */
    public void executeTransaction(Transaction transaction) {
        checkIfValid();
        sharedRealm.beginTransaction();
        try {
            transaction.execute(this);
            sharedRealm.endTransaction(true);
        } catch (Throwable error) {
            if (isInTransaction()) {
                sharedRealm.endTransaction(false);
            }
            throw error;
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
