/*
 * Connects each view field of RegisterActivity to its view in the layout, looking it up by id and
 * checking its type, and clears those fields again in unbind. The one-argument constructor
 * searches the activity window's decor view, so setContentView must already have run. The
 * two-argument constructor searches any root view it is given. Every lookup is required: a missing
 * id or a view of the wrong type makes ButterKnife's Utils throw, and the quoted field name
 * appears in the message.
 */
package com.lanretec.fieldrecruiter.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretec.fieldrecruiter.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs. After that it is null, which marks the binding as cleared.
   */
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, which covers all the content set through
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Lookups run in this fixed order and stop at the first one that fails. The exception leaves
    // every later field unassigned.
    target.ivCloseActivity = Utils.findRequiredViewAsType(source, R.id.ivCloseActivity, "field 'ivCloseActivity'", ImageView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.etUserEmail = Utils.findRequiredViewAsType(source, R.id.etUserEmail, "field 'etUserEmail'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
    target.etFrancisName = Utils.findRequiredViewAsType(source, R.id.etFrancisName, "field 'etFrancisName'", EditText.class);
    target.etTeamManagerName = Utils.findRequiredViewAsType(source, R.id.etTeamManagerName, "field 'etTeamManagerName'", EditText.class);
    target.etLocationName = Utils.findRequiredViewAsType(source, R.id.etLocationName, "field 'etLocationName'", EditText.class);
    target.tvTermsCondition = Utils.findRequiredViewAsType(source, R.id.tvTermsCondition, "field 'tvTermsCondition'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    target.tvUserNameError = Utils.findRequiredViewAsType(source, R.id.tvUserNameError, "field 'tvUserNameError'", TextView.class);
    target.tvEmailError = Utils.findRequiredViewAsType(source, R.id.tvEmailError, "field 'tvEmailError'", TextView.class);
    target.tvMobileError = Utils.findRequiredViewAsType(source, R.id.tvMobileError, "field 'tvMobileError'", TextView.class);
    target.tvPassError = Utils.findRequiredViewAsType(source, R.id.tvPassError, "field 'tvPassError'", TextView.class);
    target.tvConPassError = Utils.findRequiredViewAsType(source, R.id.tvConPassError, "field 'tvConPassError'", TextView.class);
    target.tvFrancisError = Utils.findRequiredViewAsType(source, R.id.tvFrancisError, "field 'tvFrancisError'", TextView.class);
    target.tvTeamManagerError = Utils.findRequiredViewAsType(source, R.id.tvTeamManagerError, "field 'tvTeamManagerError'", TextView.class);
    target.tvLocError = Utils.findRequiredViewAsType(source, R.id.tvLocError, "field 'tvLocError'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the check above catches any later call even
    // if clearing the fields goes wrong.
    this.target = null;

    // Setting every field to null drops the activity's references to its views. After this, any
    // use of these fields in RegisterActivity throws a NullPointerException.
    target.ivCloseActivity = null;
    target.etUserName = null;
    target.etUserEmail = null;
    target.etCode = null;
    target.etMobile = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.etFrancisName = null;
    target.etTeamManagerName = null;
    target.etLocationName = null;
    target.tvTermsCondition = null;
    target.tvRegister = null;
    target.tvUserNameError = null;
    target.tvEmailError = null;
    target.tvMobileError = null;
    target.tvPassError = null;
    target.tvConPassError = null;
    target.tvFrancisError = null;
    target.tvTeamManagerError = null;
    target.tvLocError = null;
  }
}
