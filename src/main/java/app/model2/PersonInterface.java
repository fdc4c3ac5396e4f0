/*
 * Read accessors for id, name and age, implemented by PersonProxy.
 */
package app.model2;

public interface PersonInterface {

    long realmGet$id();

    String realmGet$name();

    int realmGet$age();
}
