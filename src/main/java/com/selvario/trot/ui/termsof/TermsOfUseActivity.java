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

        final WebView webView = (WebView) findCachedView(ViewIds.webView);
        // A plain WebViewClient keeps links inside these views instead of opening an outside
        // browser.
        webView.setWebViewClient(new WebViewClient());
        final WebView webView2 = (WebView) findCachedView(ViewIds.webView2);
        webView2.setWebViewClient(new WebViewClient());


        final WebView webView1 = (WebView) findCachedView(ViewIds.webView);
        final WebSettings webSettings = webView1.getSettings();
        final WebView webView2_2 = (WebView) findCachedView(ViewIds.webView2);
        final WebSettings webSettings2 = webView2_2.getSettings();

        // Scripts are turned on in both views before anything loads, so the pages run their
        // scripts from the start.
        webSettings.setJavaScriptEnabled(true); // javascript 사용 유무
        webSettings2.setJavaScriptEnabled(true);

        // Privacy policy goes in the first view and terms of use in the second.
        final String url = "http://policy.example/server/privacy.jsp";
        final String url2 = "http://policy.example/server/clause.jsp";

        final WebView webView_3 = (WebView) findCachedView(ViewIds.webView);
        webView_3.loadUrl(url);
        final WebView webView2_3 = (WebView) findCachedView(ViewIds.webView2);
        webView2_3.loadUrl(url2);

        final Button okButton = (Button) findCachedView(ViewIds.okButton);
        // The OK button only closes this screen.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }
        });

    }
}
