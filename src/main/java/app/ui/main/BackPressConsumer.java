/*
 * Rx consumer for back-press decisions on MainActivity. A true value finishes the activity, and
 * false shows the back_pressed_message toast for a short duration.
 */
package app.ui.main;

import android.widget.Toast;

import com.selvario.trot.ui.main.MainActivity;
import com.shinfandom.trot.lovecall.R;

public final class BackPressConsumer<T> implements io.reactivex.functions.Consumer {

    public final MainActivity activity;

    @Override
    public void accept(Object o) {
        // Unboxing throws NullPointerException on a null element, and the cast throws on anything
        // that is not a Boolean.
        Boolean willFinish = (Boolean) o;
        if (willFinish) {
            this.activity.finish();
        } else {
            MainActivity mainActivity = this.activity;
            String string = mainActivity.getString(R.string.back_pressed_message);
            Toast toast = Toast.makeText(mainActivity, string, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public BackPressConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
