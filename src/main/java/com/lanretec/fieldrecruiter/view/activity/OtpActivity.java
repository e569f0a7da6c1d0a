/*
 * Verification screen for a new account: the user types the code and either checks it or asks for
 * another one. Both actions post the user id read in onCreate, and verify also sends the typed
 * code. Replies arrive on the main thread through UserController. Only a verify reply with status
 * "true" leaves the screen, replacing the whole task with InviteActivity.
 */
package com.lanretec.fieldrecruiter.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretec.fieldrecruiter.R;
import com.lanretec.fieldrecruiter.service.ApiResponse;
import com.lanretec.fieldrecruiter.service.UserController;
import com.lanretec.fieldrecruiter.service.model.CheckOtp;
import com.lanretec.fieldrecruiter.service.model.ResendOTP;

/**
 * Checks the code that the server sent for the new account, whose id comes in the "user_id" extra.
 */
public class OtpActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.etOtp)
    EditText etOtp;
    @BindView(R.id.tvVerify)
    TextView tvVerify;
    @BindView(R.id.tvResend)
    TextView tvResend;
    /**
     * Set once in onCreate from the extras and then reused by both buttons.
     */
    String userId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getString("user_id");
        }
        tvVerify.setOnClickListener(this);
        tvResend.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // One listener serves both buttons, which are told apart by view id.
        switch (view.getId()) {
            case R.id.tvVerify:
                // An empty code is refused here and nothing is sent.
                if (TextUtils.isEmpty(etOtp.getText().toString())) {
                    Toast.makeText(OtpActivity.this, "Enter the OTP", Toast.LENGTH_SHORT).show();
                    // Leaves the switch, so no request is made for an empty code.
                    break;
                }
                UserController.checkOtp(userId, etOtp.getText().toString(), new ApiResponse.CheckOTP() {
                    @Override
                    public void onSuccess(CheckOtp checkOtp) {
                        // Status is compared as the string "true", so any other value, such as
                        // "error", shows the server's message instead.
                        if (checkOtp.getStatus().equals("true")) {
                            Intent intent = new Intent(OtpActivity.this, InviteActivity.class);
                            // NEW_TASK together with CLEAR_TASK drops every earlier screen, so
                            // back from the invite screen returns neither to sign-up nor to this
                            // screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(0, 0);
                        } else {
                            Toast.makeText(OtpActivity.this, checkOtp.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // error is either the HTTP code with its status text or the failure
                        // message, as built by UserController.enqueue.
                        Toast.makeText(OtpActivity.this, "" + error, Toast.LENGTH_SHORT).show();
                    }
                });
                break;

            case R.id.tvResend:
                UserController.resendOtp(userId, new ApiResponse.Resend() {
                    @Override
                    public void onSuccess(ResendOTP resendOTP) {
                        // The server's message is shown whether or not the resend worked, and the
                        // typed code stays in the field.
                        Toast.makeText(OtpActivity.this, resendOTP.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(String error) {
                        Toast.makeText(OtpActivity.this, "" + error, Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }
}
