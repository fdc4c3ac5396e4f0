/*
 * Unchecked exception that IntentBuilder throws for an unsupported extra value type.
 */
package app.intent.error;

public class IntentExtraException extends RuntimeException {

    public IntentExtraException(String message) {
        super(message);
    }
}
