package app.firestore.result;

/**
 * Implementation of {@link Option} representing
 * a non-null value.
 *
 * @param <T> the value type.
 */
public final class Some<T> extends AutoOption<T> {

    /**
     * The value.
     */
    public final T value;

    /**
     * Standard constructor.
     *
     * @param value non-null value.
     */
    public Some(T value) {
        // Rejecting null up front lets equals and hashCode call value without checks.
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }

    /**
     * Getter for value
     * @return the value.
     */
    @Override
    public T get() {
        return value;
    }

    @Override
    public String toString() {
        // A value of 5 prints as Some{value=5}.
        return "Some{value=" + value + "}";
    }

    /**
     * equals
     * @param o object to check for equality
     * @return true if equal, false otherwise.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Some) {
            AutoOption<?> that = (AutoOption<?>) o;
            return (this.value.equals(((Some<?>) that).value));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash depends only on value, so two Some with equal values hash alike.
        return (1000003 ^ this.value.hashCode());
    }
}
