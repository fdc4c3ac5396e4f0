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
 * Intro screen logic. After a short delay it tells the view to open the main screen, and it keeps
 * the subscription so dispose() can cancel it.
 */
internal class IntroPresenter(@JvmField val view: ScreenCallbacks) : Navigable {
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    companion object {
        @JvmField val TAG: String = IntroPresenter::class.java.simpleName
    }

    override fun dispose() {
        compositeDisposable.clear()
    }

    fun scheduleNavigation() {
        // Emits once a second has passed, then moves on to the next screen
        val disposable = Observable.create(DelayedEmitter(SystemClock.uptimeMillis() + 1000))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe { }
                .doAfterTerminate { }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // This runs on the main thread because of observeOn, so the view can
                            // touch UI here.
                            view.openMain()
                        },
                        { t ->
                            Toast.makeText(activity, t.message, Toast.LENGTH_SHORT).show()
                        }
                )

        // Tracked so that dispose() stops a pending emission from calling a view that has already
        // gone away.
        compositeDisposable.add(disposable)
    }

    /**
     * Records the permission flag before scheduling navigation, so the flag is saved even if the
     * screen leaves early.
     */
    override fun onPermissionGranted() {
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
