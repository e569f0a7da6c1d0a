/*
 * Binds one view and attaches a click listener that starts the sign-up activity without finishing
 * this one, so pressing back returns here.
 */
package com.lanretec.fieldrecruiter.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretec.fieldrecruiter.R;

/**
 * The signed-out entry screen. Register opens the sign-up form.
 */
public class LandingPage extends AppCompatActivity {

    @BindView(R.id.tvRegister)
    TextView tvRegister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
        ButterKnife.bind(this);

        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LandingPage.this, RegisterActivity.class));
                // Zero for both animations turns off the transition, so the form appears at once.
                overridePendingTransition(0, 0);
            }
        });
    }
}
