/*
 * Shows the privacy policy and the terms of use in two WebViews on one screen, with JavaScript on
 * for each page, and closes when the OK button is tapped. Views are found through a lazily created
 * id-to-view cache.
 */
package com.selvario.trot.ui.termsof;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import app.resources.ViewIds;
import com.shinfandom.trot.lovecall.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

public final class TermsOfUseActivity extends AppCompatActivity {
    public HashMap viewCache;

    public final View findCachedView(int id) {
        // Created on first lookup; a null result is cached but still reads back as null, so that
        // id is searched again.
        if (viewCache == null) viewCache = new HashMap<Integer, View>();

        View view = (View) viewCache.get(id);

        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_terms_of_use);

        final WebView privacyWebView = (WebView) findCachedView(ViewIds.webView);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to an
        // external browser.
        privacyWebView.setWebViewClient(new WebViewClient());
        final WebView termsWebView = (WebView) findCachedView(ViewIds.webView2);
        termsWebView.setWebViewClient(new WebViewClient());


        final WebSettings webSettings = privacyWebView.getSettings();
        final WebSettings webSettings2 = termsWebView.getSettings();

        webSettings.setJavaScriptEnabled(true); // javascript 사용 유무
        webSettings2.setJavaScriptEnabled(true);

        final String privacyUrl = "http://policy.example/server/privacy.jsp";
        final String termsUrl = "http://policy.example/server/clause.jsp";

        // loadUrl returns at once and each page loads in the background while the screen is shown.
        privacyWebView.loadUrl(privacyUrl);
        termsWebView.loadUrl(termsUrl);

        final Button okButton = (Button) findCachedView(ViewIds.okButton);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // finish closes only this screen, returning to whichever activity opened it.
                finish();
            }
        });

    }
}
