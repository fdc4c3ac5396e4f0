package app.firestore.result;

/**
 * Implementation of {@link Option} holding no value.
 *
 * @param <T> the value type.
 */
public final class NoneOption<T> extends Option<T> {

    /**
     * @return null, as there is no value.
     */
    @Override
    public T get() {
        // Emptiness is reported as null rather than an exception, so callers must check it.
        return null;
    }
}
