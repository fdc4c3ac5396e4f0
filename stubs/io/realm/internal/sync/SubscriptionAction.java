// Stand-in for Realm Java's SubscriptionAction (not runnable here: its core is a native library).
package io.realm.internal.sync;

public final class SubscriptionAction {
    public static final SubscriptionAction NO_SUBSCRIPTION = new SubscriptionAction(null);
    public final String subscriptionName;

    public SubscriptionAction(String subscriptionName) {
        this.subscriptionName = subscriptionName;
    }
}
