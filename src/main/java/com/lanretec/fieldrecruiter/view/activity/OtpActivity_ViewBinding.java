/*
 * Binds and clears OtpActivity's code field and its two buttons by id for ButterKnife.
 */
package com.lanretec.fieldrecruiter.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretec.fieldrecruiter.R;

public class OtpActivity_ViewBinding implements Unbinder {
  private OtpActivity target;

  public OtpActivity_ViewBinding(OtpActivity target) {
    // Uses the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public OtpActivity_ViewBinding(OtpActivity target, View source) {
    this.target = target;

    // etOtp must be an EditText; a plain TextView with that id would fail here, with a message
    // naming the field.
    target.etOtp = Utils.findRequiredViewAsType(source, R.id.etOtp, "field 'etOtp'", EditText.class);
    target.tvVerify = Utils.findRequiredViewAsType(source, R.id.tvVerify, "field 'tvVerify'", TextView.class);
    target.tvResend = Utils.findRequiredViewAsType(source, R.id.tvResend, "field 'tvResend'", TextView.class);
  }

  @Override
  public void unbind() {
    OtpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any second unbind throws.
    this.target = null;

    target.etOtp = null;
    target.tvVerify = null;
    target.tvResend = null;
  }
}
