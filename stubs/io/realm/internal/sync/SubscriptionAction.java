// Stand-in for Realm Java's SubscriptionAction (not runnable here: its core is a native library).
package io.realm.internal.sync;

public final class SubscriptionAction {
    public static final SubscriptionAction d = new SubscriptionAction(null); // NO_SUBSCRIPTION
    public final String a; // subscriptionName

    public SubscriptionAction(String subscriptionName) {
        this.a = subscriptionName;
    }
}
