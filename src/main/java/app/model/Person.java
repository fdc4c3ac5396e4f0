/*
 * Storable person record with an id, a name, an age and an extra int tempReference. The public
 * getters and setters send id, name and age through the realmGet$/realmSet$ accessors, so a proxy
 * subclass that overrides them can answer from its row. tempReference is read and written straight
 * on the field.
 */
package app.model;

import app.model2.PersonInterface;
import io.realm.RealmObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class Person extends RealmObject implements PersonInterface {

    public long id;

    public String name;

    public int age;

    public int tempReference;

    public Person() {
        // Mask 15 is binary 1111, so all four arguments take their defaults: id 0, name "" (not
        // the null passed here), age 0 and tempReference 0.
        this(0, null, 0, 0, 15, null);
    }

    /**
     * Writes through the realmSet$ hooks rather than the fields, so any override of them sees
     * these values.
     */
    public Person(long id, String name, int age, int tempReference) {
        realmSet$id(id);
        realmSet$name(name);
        realmSet$age(age);
        this.tempReference = tempReference;
    }

    // Constructor with default values; each bit of mask selects the default for one argument
    public Person(long id, String name, int age, int tempReference, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? 0 : age, (mask & 8) != 0 ? 0 : tempReference);
    }

    public final int getAge() {
        return realmGet$age();
    }

    public final long getId() {
        return realmGet$id();
    }

    public final String getName() {
        return realmGet$name();
    }

    public final int getTempReference() {
        return this.tempReference;
    }

    @Override
    public int realmGet$age() {
        return this.age;
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$age(int age) {
        this.age = age;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public final void setAge(int age) {
        realmSet$age(age);
    }

    public final void setId(long id) {
        realmSet$id(id);
    }

    public final void setName(String name) {
        realmSet$name(name);
    }

    public final void setTempReference(int tempReference) {
        this.tempReference = tempReference;
    }
}
