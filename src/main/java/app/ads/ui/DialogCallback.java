/*
 * Declares three no-argument void hooks: onAccept, onCancel and onDismiss.
 */
package app.ads.ui;

public interface DialogCallback {

    public void onAccept();
    public void onCancel();
    public void onDismiss();
}
