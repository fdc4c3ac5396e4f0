/*
 * Writes objects to the default realm through the mediator's copyOrUpdate inside a transaction,
 * reads them back by query and checks they come back as proxies. errorPaths covers three cases. A
 * write outside a transaction fails. A duplicate primary key fails and the transaction is
 * cancelled, which leaves the stored row as it was. Setting the stored object's primary key
 * throws.
 */
package app.model2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.core.resources.ui.favorite.AddFavoriteTransaction;
import app.core.resources.ui.favorite.FavoriteAddAction;
import app.model.Person;
import app.model.YouTubeVideo;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Objects stored in and read from the app's default realm through the generated proxies, and the error paths. */
@RunWith(RobolectricTestRunner.class)
public class RealmProxyTest {

    /** The mediator's copyOrUpdate, as AddFavoriteTransaction calls it. */
    private static void store(Realm realm, Object object) {
        // executeTransaction opens and commits the transaction that copyOrUpdate writes in; each
        // call gets a fresh cache and empty flags.
        realm.executeTransaction(r -> r.configuration.schemaMediator.copyOrUpdate(r, (io.realm.RealmModel) object, false, new HashMap<>(), new HashSet<>()));
    }

    @Test
    public void personStoredAndReadBackThroughProxy() {
        // Stored through one default-instance handle and read through another; the committed row
        // is visible to both.
        store(Realm.getDefaultInstance(), new Person(7, "Kim", 30, 5));
        Realm realm = Realm.getDefaultInstance();
        Person person = new RealmQuery<>(realm, Person.class).equalTo("name", "Kim").findFirst();
        assertTrue(person instanceof PersonProxy);
        // The proxy's toString lists only id, name and age; the fourth constructor argument does
        // not appear.
        assertEquals("Person = proxy[{id:7},{name:Kim},{age:30}]", person.toString());
        // A managed proxy's setter runs inside a transaction; a fresh query then sees age 31.
        realm.executeTransaction(r -> person.setAge(31));
        assertEquals(31, new RealmQuery<>(realm, Person.class).equalTo("name", "Kim").findFirst().getAge());
    }

    @Test
    public void errorPaths() {
        Realm realm = Realm.getDefaultInstance();
        YouTubeVideo video = new YouTubeVideo("a", "first", "", false, new Date(0));
        AddFavoriteTransaction add = new AddFavoriteTransaction(new FavoriteAddAction(null, new YouTubeVideo("a", "second", "", false, new Date(0))));
        // Run directly, not through executeTransaction, so no transaction is open and the write
        // throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> add.execute(realm));

        store(realm, video);
        // Id "a" is already stored, so adding another video with it throws; executeTransaction
        // cancels the transaction, leaving the first title in place.
        assertThrows(RealmPrimaryKeyConstraintException.class, () -> realm.executeTransaction(add));
        assertFalse(realm.isInTransaction());
        YouTubeVideo stored = new RealmQuery<>(realm, YouTubeVideo.class).equalTo("videoId", "a").findFirst();
        assertEquals("first", stored.getTitle());

        assertThrows(RealmException.class, () -> stored.setVideoId("b"));
    }
}
