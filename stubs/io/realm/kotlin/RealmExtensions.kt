// Stand-in for Realm Java's Kotlin extensions (not runnable here: its core is a native library).
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

/** Query on the objects of type [T] stored in this realm. */
inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> {
    checkIfValid()
    return RealmQuery(this, T::class.java)
}
