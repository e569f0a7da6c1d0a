/*
 * Collects sign-up details, checks them on the device, and sends them to the server through
 * UserController.register only when every check passes and the network is connected. The server's
 * reply comes back in an ApiResponse.REGISTER callback. A status of "true" stores the new user's
 * id, name, mobile and code in MyPreferences, marks the user logged in and replaces the task with
 * OtpActivity. A status of "error" puts the server's first message for each field into that
 * field's error label, and any other status is shown as a toast. onCreate must bind the views
 * before initViews attaches the click handlers, because those handlers read the bound fields.
 */
package com.lanretec.fieldrecruiter.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretec.fieldrecruiter.R;
import com.lanretec.fieldrecruiter.service.ApiResponse;
import com.lanretec.fieldrecruiter.service.RecruiterApp;
import com.lanretec.fieldrecruiter.service.UserController;
import com.lanretec.fieldrecruiter.service.model.RegisterModel;
import com.lanretec.fieldrecruiter.util.ActivityManager;
import com.lanretec.fieldrecruiter.util.CommonFunc;
import com.lanretec.fieldrecruiter.util.MyPreferences;

/**
 * A sign-up form checked on the device first, then sent to the server, with field errors shown
 * beside each input.
 */
public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = RegisterActivity.class.getSimpleName();
    @BindView(R.id.ivCloseActivity)
    ImageView ivCloseActivity;
    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.etUserEmail)
    EditText etUserEmail;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etConfirmPassword)
    EditText etConfirmPassword;
    @BindView(R.id.etFrancisName)
    EditText etFrancisName;
    @BindView(R.id.etTeamManagerName)
    EditText etTeamManagerName;
    @BindView(R.id.etLocationName)
    EditText etLocationName;
    @BindView(R.id.tvTermsCondition)
    TextView tvTermsCondition;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    /**
     * Each input has its own error label. A submit that passes the local checks hides every label.
     * The local checks or the server's error reply then show a label again with a message that
     * starts with "*".
     */
    @BindView(R.id.tvUserNameError)
    TextView tvUserNameError;
    @BindView(R.id.tvEmailError)
    TextView tvEmailError;
    @BindView(R.id.tvMobileError)
    TextView tvMobileError;
    @BindView(R.id.tvPassError)
    TextView tvPassError;
    @BindView(R.id.tvConPassError)
    TextView tvConPassError;
    @BindView(R.id.tvFrancisError)
    TextView tvFrancisError;
    @BindView(R.id.tvTeamManagerError)
    TextView tvTeamManagerError;
    @BindView(R.id.tvLocError)
    TextView tvLocError;
    /**
     * Created in onCreate. onSuccess writes the login flag and the user's details through this
     * object.
     */
    MyPreferences myPreferences;
    String type = "free";
    /**
     * The registration type passed on to OtpActivity. It stays "free" when the starting intent has
     * no extras. When extras exist, it takes the "type" extra, which is null if that key is
     * missing.
     */
    String sType = "free";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must run after setContentView, because the bindings look up views in the inflated
        // layout. It must also run before initViews, which uses the bound fields.
        ButterKnife.bind(this);
        myPreferences = new MyPreferences(RegisterActivity.this);
        initViews();
    }

    private void initViews() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, the default value of sType is kept.
        if (bundle != null) {
            sType = bundle.getString("type");
        }

        // The activity handles all three clicks itself, and onClick tells them apart by view id.
        tvTermsCondition.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        ivCloseActivity.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the three views registered in initViews send clicks here, so each case matches
        // exactly one of them.
        switch (view.getId()) {
            case R.id.tvTermsCondition:
                // Passes the terms_condition string resource and a fixed title to
                // ActivityManager.startWebview.
                ActivityManager.startWebview(RegisterActivity.this, getResources().getString(R.string.terms_condition), "Terms and Condition");
                // Zero enter and exit animations make the switch instant. The same call follows
                // every start or finish on this screen.
                overridePendingTransition(0, 0);
                break;

            case R.id.ivCloseActivity:
                finish();
                overridePendingTransition(0, 0);
                break;

            case R.id.tvRegister:
                // A submit passes locally only when these hold: name, email, mobile, password,
                // franchise, team manager and location are all non-empty; mobile is exactly 10
                // characters long; and confirm equals password. Because password must be
                // non-empty, an equal confirm is non-empty as well. For example, mobile "98765"
                // has 5 characters, so the else branch runs and shows the 10-digit message.
                if (!TextUtils.isEmpty(etUserName.getText().toString())
                        && !TextUtils.isEmpty(etUserEmail.getText().toString())
                        && !TextUtils.isEmpty(etMobile.getText().toString())
                        && etMobile.getText().toString().length() == 10
                        && !TextUtils.isEmpty(etPassword.getText().toString())
                        && !TextUtils.isEmpty(etFrancisName.getText().toString())
                        && !TextUtils.isEmpty(etTeamManagerName.getText().toString())
                        && !TextUtils.isEmpty(etLocationName.getText().toString())
                        && etPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {

                    // Hides all eight error labels left over from an earlier failed attempt before
                    // sending, so that only the server's reply can show errors again.
                    tvUserNameError.setVisibility(View.GONE);
                    tvEmailError.setVisibility(View.GONE);
                    tvMobileError.setVisibility(View.GONE);
                    tvPassError.setVisibility(View.GONE);
                    tvConPassError.setVisibility(View.GONE);
                    tvFrancisError.setVisibility(View.GONE);
                    tvLocError.setVisibility(View.GONE);
                    tvTeamManagerError.setVisibility(View.GONE);

                    if (CommonFunc.isNetworkConnected(RegisterActivity.this)) {
                        RecruiterApp.getInstance().getUserController();
                        // The values are passed in this order: name, email, mobile, password,
                        // location, franchise, team manager. The callback runs when the request
                        // finishes and drives the rest of the flow.
                        UserController.register(
                                etUserName.getText().toString(),
                                etUserEmail.getText().toString(),
                                etMobile.getText().toString(),
                                etPassword.getText().toString(),
                                etLocationName.getText().toString(),
                                etFrancisName.getText().toString(),
                                etTeamManagerName.getText().toString(),
                                new ApiResponse.REGISTER() {
                                    @Override
                                    public void onSuccess(RegisterModel registerModel) {
                                        // Status is compared as the text "true", not as a boolean,
                                        // and "error" is checked next. Any other value falls to
                                        // the final else branch.
                                        if (registerModel.getStatus().equals("true")) {
                                            // Stores the login flag and the user's details before
                                            // this screen closes, so they are saved by the time
                                            // OtpActivity starts.
                                            myPreferences.setLogin(true);
                                            myPreferences.setString("user_id", String.valueOf(registerModel.getData().getId()));
                                            myPreferences.setString("name", String.valueOf(registerModel.getData().getUsername()));
                                            myPreferences.setString("mobile", String.valueOf(registerModel.getData().getMobile_number()));
                                            myPreferences.setString("code", String.valueOf(registerModel.getData().getPromo_code()));

                                            Intent intent = new Intent(RegisterActivity.this, OtpActivity.class);
                                            intent.putExtra("type", sType);
                                            intent.putExtra("user_id", String.valueOf(registerModel.getData().getId()));
                                            // NEW_TASK together with CLEAR_TASK clears the
                                            // existing task, so OtpActivity becomes its only
                                            // activity and Back cannot return to this form.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                            overridePendingTransition(0, 0);

                                            // The server's message is still shown as a toast even
                                            // though this screen is already finishing.
                                            Toast.makeText(RegisterActivity.this, registerModel.getMessage(), Toast.LENGTH_SHORT).show();
                                        } else if (registerModel.getStatus().equals("error")) {
                                            // A failed registration resets the login flag before
                                            // the field errors are shown.
                                            myPreferences.setLogin(false);
                                            // Each server field error is a list, and only its
                                            // first entry is shown, prefixed with "*". Fields
                                            // without an error keep their labels hidden, because
                                            // every label was hidden before sending. No server
                                            // error is mapped to the confirm-password label.
                                            if (registerModel.getError().getName() != null) {
                                                tvUserNameError.setText("*" + registerModel.getError().getName().get(0));
                                                tvUserNameError.setVisibility(View.VISIBLE);
                                            }
                                            if (registerModel.getError().getEmail() != null) {
                                                tvEmailError.setText("*" + registerModel.getError().getEmail().get(0));
                                                tvEmailError.setVisibility(View.VISIBLE);
                                            }
                                            if (registerModel.getError().getMobile_number() != null) {
                                                tvMobileError.setText("*" + registerModel.getError().getMobile_number().get(0));
                                                tvMobileError.setVisibility(View.VISIBLE);
                                            }
                                            if (registerModel.getError().getPassword() != null) {
                                                tvPassError.setText("*" + registerModel.getError().getPassword().get(0));
                                                tvPassError.setVisibility(View.VISIBLE);
                                            }
                                            if (registerModel.getError().getFranchise() != null) {
                                                tvFrancisError.setText("*" + registerModel.getError().getFranchise().get(0));
                                                tvFrancisError.setVisibility(View.VISIBLE);
                                            }
                                            if (registerModel.getError().getTeam_manager() != null) {
                                                tvTeamManagerError.setText("*" + registerModel.getError().getTeam_manager().get(0));
                                                tvTeamManagerError.setVisibility(View.VISIBLE);
                                            }
                                            if (registerModel.getError().getLocation() != null) {
                                                tvLocError.setText("*" + registerModel.getError().getLocation().get(0));
                                                tvLocError.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            // Any status other than "true" or "error" also resets
                                            // the login flag, then shows the server's message as a
                                            // toast.
                                            myPreferences.setLogin(false);
                                            Toast.makeText(RegisterActivity.this, registerModel.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(String errorMessage) {
                                        // Failures reported by UserController arrive here as a
                                        // message. Adding "" in front turns a null message into
                                        // the text "null" instead of throwing.
                                        Toast.makeText(RegisterActivity.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                } else {
                    // Each field is checked with its own if rather than else-if, so one tap shows
                    // every failing field at once.
                    if (TextUtils.isEmpty(etUserName.getText().toString())) {
                        tvUserNameError.setText("* Enter a  UserName");
                        tvUserNameError.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(etUserEmail.getText().toString())) {
                        tvEmailError.setText("* Enter a Email Id");
                        tvEmailError.setVisibility(View.VISIBLE);
                    }
                    // Mobile shows only one message, and an empty field takes priority over the
                    // length check. For example, "12345678901" has 11 characters and gets the
                    // 10-digit message.
                    if (TextUtils.isEmpty(etMobile.getText().toString())) {
                        tvMobileError.setText("* Enter your Mobile No");
                        tvMobileError.setVisibility(View.VISIBLE);
                    } else if (etMobile.getText().toString().length() != 10) {
                        tvMobileError.setText("* Mobile Number must be 10 digits");
                        tvMobileError.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(etPassword.getText().toString())) {
                        tvPassError.setText("* Password is empty");
                        tvPassError.setVisibility(View.VISIBLE);
                    }
                    // Confirm password is checked for emptiness first. The mismatch message
                    // appears only when confirm has text that differs from the password. So an
                    // empty password with confirm "abc" shows both the empty-password message and
                    // the mismatch message.
                    if (TextUtils.isEmpty(etConfirmPassword.getText().toString())) {
                        tvConPassError.setText("* Password is empty");
                        tvConPassError.setVisibility(View.VISIBLE);
                    } else {
                        if (!etPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
                            tvConPassError.setText("* Password are mismatch");
                            tvConPassError.setVisibility(View.VISIBLE);
                        }
                    }
                    if (TextUtils.isEmpty(etFrancisName.getText().toString())) {
                        tvFrancisError.setText("* Enter a Franchise Name");
                        tvFrancisError.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(etTeamManagerName.getText().toString())) {
                        tvTeamManagerError.setText("* Enter a Team Manager");
                        tvTeamManagerError.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(etLocationName.getText().toString())) {
                        tvLocError.setText("* Enter your location");
                        tvLocError.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * Back closes this screen without animation, the same way the close icon does.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, 0);
    }
}
