/*
 * Binds InviteActivity's three text views by id and clears them again; ButterKnife.bind finds this
 * binder by its class name.
 */
package com.lanretec.fieldrecruiter.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretec.fieldrecruiter.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  public InviteActivity_ViewBinding(InviteActivity target) {
    // Searches the whole window's decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public InviteActivity_ViewBinding(InviteActivity target, View source) {
    this.target = target;

    // Throws an exception that names the field when the layout lacks the id or the view there is
    // not a TextView.
    target.tvReferralLink = Utils.findRequiredViewAsType(source, R.id.tvReferralLink, "field 'tvReferralLink'", TextView.class);
    target.tvRegisterCount = Utils.findRequiredViewAsType(source, R.id.tvRegisterCount, "field 'tvRegisterCount'", TextView.class);
    target.tvSuccessCount = Utils.findRequiredViewAsType(source, R.id.tvSuccessCount, "field 'tvSuccessCount'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReferralLink = null;
    target.tvRegisterCount = null;
    target.tvSuccessCount = null;
  }
}
