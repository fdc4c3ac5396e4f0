// Stand-in for Realm Java's SubscriptionAction (not runnable here: its core is a native library).
package h.d.l0.w;

public final class a {
    public static final a d = new a(null); // NO_SUBSCRIPTION
    public final String a; // subscriptionName

    public a(String subscriptionName) {
        this.a = subscriptionName;
    }
}
