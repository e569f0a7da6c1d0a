/*
 * Binds and clears LandingPage's single text view by id for ButterKnife.
 */
package com.lanretec.fieldrecruiter.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretec.fieldrecruiter.R;

public class LandingPage_ViewBinding implements Unbinder {
  private LandingPage target;

  public LandingPage_ViewBinding(LandingPage target) {
    this(target, target.getWindow().getDecorView());
  }

  public LandingPage_ViewBinding(LandingPage target, View source) {
    this.target = target;

    // Throws, naming the field, when the layout lacks the id or the view there is not a TextView.
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tvRegister, "field 'tvRegister'", TextView.class);
  }

  @Override
  public void unbind() {
    LandingPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail with the exception above.
    this.target = null;

    target.tvRegister = null;
  }
}
