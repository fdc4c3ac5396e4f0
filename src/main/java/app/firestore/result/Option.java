package app.firestore.result;

import java.io.Serializable;

/**
 * Serializable; the static none field is shared across all element types.
 */
public abstract class Option<T> implements Serializable {

        /**
         * Shared none instance, created on first use.
         */
        public static NoneOption<?> none;

        /**
         * Returns the value.
         *
         * @return the value.
         */
        public abstract T get();
}
