/*
 * Loads one web page, with JavaScript enabled, into a WebView. The address comes from the starting
 * intent's "url" extra and the header text from its "title" extra; a fixed address is used when
 * the intent has no extras. The close icon and the Back button both finish the screen without a
 * transition animation.
 */
package com.lanretec.fieldrecruiter.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretec.fieldrecruiter.R;

/**
 * Shows one page in a WebView with a title bar and a close button.
 */
public class WebviewActivity extends AppCompatActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivCloseActivity)
    ImageView ivCloseActivity;
    @BindView(R.id.webview)
    WebView webView;
    /**
     * Replaced in initViews before the page loads. If the intent has extras but no "url" key, it
     * becomes null.
     */
    String webUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Must run before initViews, which reads the bound title, web view and close icon.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            webUrl = bundle.getString("url");
            tvTitle.setText(bundle.getString("title"));
        } else {
            // Without extras, the title keeps whatever text the layout gives it, and this default
            // address is loaded.
            webUrl = "http://recruiting.example";
        }

        webView.getSettings().setJavaScriptEnabled(true); // enable javascript
        webView.loadUrl(webUrl);

        ivCloseActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, 0);
    }
}
