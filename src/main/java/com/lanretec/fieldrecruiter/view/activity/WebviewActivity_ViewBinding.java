/*
 * Assigns WebviewActivity's three view fields from the layout by id, checking each view's type,
 * and sets them to null in unbind. A missing or wrongly typed view throws during construction, and
 * a second unbind throws IllegalStateException.
 */
package com.lanretec.fieldrecruiter.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretec.fieldrecruiter.R;

public class WebviewActivity_ViewBinding implements Unbinder {
  private WebviewActivity target;

  public WebviewActivity_ViewBinding(WebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebviewActivity_ViewBinding(WebviewActivity target, View source) {
    this.target = target;

    target.ivCloseActivity = Utils.findRequiredViewAsType(source, R.id.ivCloseActivity, "field 'ivCloseActivity'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The field webView is looked up by the lowercase id webview. The quoted text names the field
    // so error messages can identify it.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat call fails the check above.
    this.target = null;

    target.ivCloseActivity = null;
    target.tvTitle = null;
    target.webView = null;
  }
}
