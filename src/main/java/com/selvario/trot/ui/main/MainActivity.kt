/*
 * Hosts the app's tabbed main screen. It fills a ViewPager with four fragments: two
 * YoutubeFragment categories, favorites and settings. Each tab gets a custom view titled by
 * getCategoryTitle. onCreate also subscribes to the FCM topic, prepares the back-key AdDialog,
 * starts an AdMixer banner and an interstitial, and registers this activity as the interstitial's
 * listener. Back presses open the dialog or feed a timestamp stream, depending on a remote config
 * flag. The interstitial reference is dropped on close, failure, stop and destroy.
 */
package com.selvario.trot.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import ads.AdMixerConfig
import app.ui.adapter.FragmentListAdapter
import app.ui.main.AdInitListener
import app.ui.main.BackPressConsumer
import app.ui.main.ErrorConsumer
import app.ui.main.MainNavigationCallback
import app.ui.main.MainPageChangeListener
import app.ui.main.RecentFilter
import app.ui.main.ToPairFunction
import app.ui.favorite.FavoriteFragment
import app.main.list.YoutubeFragment
import app.ui.setting.SettingFragment
import com.admixer.ads.AdInfo
import com.admixer.ads.AdMixer
import com.admixer.ads.InterstitialAd
import com.admixer.ads.InterstitialAdListener
import com.admixer.common.Logger
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.shinfandom.trot.lovecall.R
import app.ads.ui.AdDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class MainActivity : AppCompatActivity(), InterstitialAdListener {

    companion object {
        @JvmField val TAG: String = MainActivity::class.java.simpleName
        /**
         * Two seconds in milliseconds, 2000.
         */
        @JvmField val delayMillis = TimeUnit.SECONDS.toMillis(2)
    }

    /**
     * Null until onCreate builds it; onBackPressed shows it only when the "back_key_popup" flag is
     * on.
     */
    @JvmField var dialog: AdDialog? = null
    private var interstitialAd: InterstitialAd? = null
    /**
     * Seeded with 0L, so the first buffered window pairs 0 with the first back-press time.
     */
    private val backPressSubject = BehaviorSubject.createDefault(0L)
    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * These lazy lookups run on first access, which must come after setContentView; the !! throws
     * if the layout lacks the view.
     */
    private val viewPager by lazy { findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)!! }
    private val tabs by lazy { findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs)!! }
    private val adView by lazy { findViewById<com.admixer.ads.AdView>(R.id.adView)!! }

    override fun onBackPressed() {
        // A remote config boolean that was never fetched reads as false. Neither branch calls
        // super.onBackPressed, so back does not close the activity here by itself.
        if (FirebaseRemoteConfig.getInstance().getBoolean("back_key_popup")) {
            dialog?.show()
        } else {
            backPressSubject.onNext(System.currentTimeMillis())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // buffer(2, 1) emits overlapping pairs of consecutive values: presses at 1000 and 2500
        // give [0, 1000], then [1000, 2500]. Each pair passes through ToPairFunction and
        // RecentFilter and then reaches BackPressConsumer on the main thread.
        compositeDisposable.add(
            backPressSubject
                .buffer(2, 1)
                .map(ToPairFunction.INSTANCE)
                .map(RecentFilter.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BackPressConsumer<Any>(this), ErrorConsumer.INSTANCE)
        )

        val dialogBuilder = AdDialog.Builder(this, 1, "YOUR_ADMOB_AD_UNIT_ID")
        dialogBuilder.callback = MainNavigationCallback(this)
        // loadNative starts loading when the screen is created, before the first back press can
        // show the dialog.
        dialog = AdDialog(dialogBuilder, R.style.TedAdmobDialog)
            .apply { loadNative() }

        // Subscribe to the FCM topic
        FirebaseMessaging.getInstance().subscribeToTopic("lovecall")
        // Initialize ViewPager and TabLayout
        with(viewPager) {
            // A limit of 3 keeps all four pages alive, since at most three lie on either side of
            // the current one.
            setOffscreenPageLimit(3)
        }
        // setupWithViewPager listens for adapter changes, so the tabs are created when the adapter
        // is set below, before the custom-view loop runs.
        tabs.setupWithViewPager(viewPager)

        // fragments and titles are parallel lists in page order; the titles stay empty because
        // each tab shows a custom view instead.
        with(FragmentListAdapter(supportFragmentManager)) {
            // Each category page receives a string resource id under "categoryStringResourceId";
            // the two pages differ only in that argument.
            fragments.add(YoutubeFragment().apply {
                arguments =
                    Bundle().apply { putInt("categoryStringResourceId", R.string.category_name_01) }
            });
            titles.add("")

            fragments.add(YoutubeFragment().apply {
                arguments =
                    Bundle().apply { putInt("categoryStringResourceId", R.string.category_name_02) }
            });
            titles.add("")

            fragments.add(FavoriteFragment())
            titles.add("")

            fragments.add(SettingFragment())
            titles.add("")

            viewPager.adapter = this
        }
        // 0..3 is inclusive, covering the four pages; getTabAt returns null for a missing tab, and
        // ?. skips that index.
        for(i in 0..3) {
            // With a null parent, the root layout params of custom_tab are not applied until the
            // tab attaches it.
            val customTab = LayoutInflater.from(this@MainActivity).inflate(R.layout.custom_tab, null).apply {
                val textView = this.findViewById<View>(R.id.tabTextView) as TextView
                if (i == 0) {
                    textView.text = getCategoryTitle(0)
                } else if (i == 1) {
                    textView.text = getCategoryTitle(1)
                } else if (i == 2) {
                    textView.text = getCategoryTitle(2)
                } else if (i == 3) {
                    textView.text = getCategoryTitle(3)
                }
            }
            tabs.getTabAt(i)?.customView = customTab
        }

        Logger.setLogLevel(Logger.LogLevel.Verbose)
        // Adapters are registered under names before AdMixer.init, and the same names key the
        // per-network settings on the banner's AdInfo below.
        AdMixer.registerAdapter("admob", "com.admixer.sample.adapters.AdmobAdapter")
        AdMixer.registerAdapter("cauly", "com.admixer.sample.adapters.CaulyAdapter")
        AdMixer.registerAdapter("facebook", "com.admixer.sample.adapters.FacebookAdapter")
        AdMixer.init(this, "YOUR_ADMIXER_MEDIA_KEY", AdMixerConfig.adUnits)
        AdMixer.setTagForChildDirectedTreatment(0)
        MobileAds.initialize(this, AdInitListener.INSTANCE)
        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);
        val info = AdInfo("YOUR_ADMIXER_BANNER_ADUNIT_ID")
        info.setMaxRetryCountInSlot(-1)
        adView.setAdInfo(info, this)

        info.setAdapterAdInfo("admob", "adSize", "SMART_BANNER");
        info.setAdapterAdInfo("cauly", "bannerHeight", "Fixed_50");
        info.setAdapterAdInfo("facebook", "adSize", "BANNER_HEIGHT_50");

        with(viewPager) {
            // The listener receives this activity so page changes can act on it.
            addOnPageChangeListener(MainPageChangeListener(this@MainActivity))
        }

        // interstitial ad
        if (interstitialAd == null) {
            val interstitialInfo = AdInfo("YOUR_ADMIXER_INTERSTITIAL_ADUNIT_ID")
            interstitialInfo.setInterstitialTimeout(0)
            interstitialInfo.setMaxRetryCountInSlot(-1)

            interstitialAd = InterstitialAd(this@MainActivity)
            interstitialAd?.setAdInfo(interstitialInfo, this@MainActivity)
            interstitialAd?.setInterstitialAdListener(this@MainActivity)
            // Loading starts here, and callbacks arrive on this activity through the listener set
            // above.
            interstitialAd?.startInterstitial()
        }
    }

    override fun onDestroy() {
        // The interstitial is stopped before its reference is cleared so that it does not keep
        // running after the activity is gone.
        interstitialAd?.let {
            it.stopInterstitial()
            interstitialAd = null
        }
        super.onDestroy()
    }

    /**
     * Clearing the reference after a close or a failure means no further interstitial is requested
     * by the code in this class.
     */
    override fun onInterstitialAdClosed(ad: InterstitialAd) {
        interstitialAd = null
    }

    override fun onInterstitialAdFailedToReceive(errorCode: Int, errorMessage: String,ad: InterstitialAd) {
        interstitialAd = null
    }

    override fun onInterstitialAdReceived(placement: String, ad: InterstitialAd) {}
    override fun onInterstitialAdShown(placement: String, ad: InterstitialAd) {}
    /**
     * A right click shows a short toast and then finishes this activity.
     */
    override fun onRightClicked(placement: String, ad: InterstitialAd) {
        val toast = Toast.makeText(this@MainActivity, "onRightClicked", Toast.LENGTH_SHORT)
        toast.show()
        finish()
    }

    override fun onLeftClicked(placement: String, ad: InterstitialAd) {}

    /**
     * The banner is paused before super.onPause and resumed after super.onResume, mirroring the
     * lifecycle order.
     */
    override fun onPause() {
        adView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        adView?.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // release
        interstitialAd = null
    }

    /**
     * Indexes 0 to 2 map to categories 01 to 03; any other value, negatives included, falls
     * through to category 04.
     */
    fun getCategoryTitle(index :Int) : String {
        if (index == 0) {
            return getString(R.string.navigation_category_01)
        } else if (index == 1) {
            return getString(R.string.navigation_category_02)
        } else if (index == 2) {
            return getString(R.string.navigation_category_03)
        } else {
            return getString(R.string.navigation_category_04)
        }
    }
}
