// Stand-in for Realm Java's Realm (not runnable here: its core is a native library); data lives in memory.
package io.realm;

import android.content.Context;
import app.model2.ProxySchema;
import io.realm.internal.ColumnIndices;

/** One opened instance; all instances of one configuration share its in-memory store. */
public class Realm extends BaseRealm {

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    public final RealmSchema j; // schema

    Realm(RealmConfiguration configuration) {
        super(configuration);
        j = new ProxySchema(this, new ColumnIndices(configuration.j, e.getSchemaInfo()));
    }

    public static synchronized void init(Context context) { applicationContext = context; }

    public static Context getApplicationContext() { return applicationContext; }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) { defaultConfiguration = configuration; }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(defaultConfiguration);
    }

    @Override public RealmSchema p() { return j; }

    /** executeTransaction: commits when the transaction returns, rolls back when it throws. */
    public void a(Transaction transaction) {
        h();
        e.beginTransaction();
        try {
            transaction.execute(this);
            e.endTransaction(true);
        } catch (Throwable error) {
            if (r()) {
                e.endTransaction(false);
            }
            throw error;
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
