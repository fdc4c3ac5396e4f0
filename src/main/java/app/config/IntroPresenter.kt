package app.config

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.widget.Toast
import app.util.DelayedEmitter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Intro screen logic. After a short delay it tells the view to load, and it keeps the subscription
 * so dispose() can cancel it.
 */
internal class IntroPresenter(private val view: ScreenCallbacks) : Navigable {
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    companion object {
        val TAG: String = IntroPresenter::class.java.simpleName
    }

    override fun dispose() {
        compositeDisposable.b()
    }

    fun scheduleNavigation() {
        // Emits once a second has passed, then moves on to the next screen
        val subscribe = Observable.create(DelayedEmitter(SystemClock.uptimeMillis() + 1000))
                .a(h.c.n.a.a_3)
                .doOnSubscribe { }
                .doAfterTerminate { }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // This runs on the main thread because of observeOn, so the view can
                            // touch UI here.
                            view.onLoad()
                        },
                        { t ->
                            Toast.makeText(activity, t.message, Toast.LENGTH_SHORT).show()
                        }
                )

        // Tracked so that dispose() stops a pending emission from calling a view that has already
        // gone away.
        compositeDisposable.b(subscribe)
    }

    /**
     * Records the permission flag before scheduling navigation, so the flag is saved even if the
     * screen leaves early.
     */
    override fun refresh() {
        val pref = activity.getSharedPreferences("pref", Context.MODE_PRIVATE)
        pref.edit().putBoolean("permission", true).apply()
        scheduleNavigation()
    }


    val firebaseRemoteConfig: FirebaseRemoteConfig
            by lazy { FirebaseRemoteConfig.getInstance() }

    /**
     * The view must be an Activity, or this cast throws.
     */
    val activity: Activity
        get() = view as Activity

}
