package app.firestore.result;

import com.google.auto.value.AutoValue;

/**
 * AutoValue-annotated base of the {@link Option} values.
 *
 * @param <T> the value
 */
@AutoValue public abstract class AutoOption<T> extends Option<T> { }
