/*
 * Signed-in screen that fills three text views from two independent server calls, both keyed by
 * the saved refer code. onCreate binds the views, reads the code and fires register_earn and
 * success_earn at once. Their replies come back on the main thread in either order, and each sets
 * only its own views. A reply without a parsed body leaves the views as laid out, while a failed
 * call shows its message in a toast.
 */
package com.lanretec.fieldrecruiter.view.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretec.fieldrecruiter.R;
import com.lanretec.fieldrecruiter.service.UserController;
import com.lanretec.fieldrecruiter.service.model.RegisterEarnModel;
import com.lanretec.fieldrecruiter.service.model.SuccessEarnModel;
import com.lanretec.fieldrecruiter.util.MyPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in home: the recruiter's referral link, and how many registered and how many
 * succeeded through it. The refer id is the saved "code" preference.
 */
public class InviteActivity extends AppCompatActivity {

    @BindView(R.id.tvReferralLink)
    TextView tvReferralLink;
    @BindView(R.id.tvRegisterCount)
    TextView tvRegisterCount;
    @BindView(R.id.tvSuccessCount)
    TextView tvSuccessCount;
    MyPreferences myPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        ButterKnife.bind(this);
        myPreferences = new MyPreferences(InviteActivity.this);

        // An empty string when no code was saved, and it is then sent as it is.
        String code = myPreferences.getString("code");
        // Uses the shared client directly rather than a UserController helper, so replies come
        // through Retrofit's Callback but still run on the main looper through the client's
        // executor.
        UserController.getApiInterface().register_earn(code).enqueue(new Callback<RegisterEarnModel>() {
            @Override
            public void onResponse(Call<RegisterEarnModel> call, Response<RegisterEarnModel> response) {
                if (response.body() != null) {
                    tvReferralLink.setText(response.body().getRefferal_url());
                    // The prefix plus the server's count, so a count of 2 shows "Registered: 2".
                    tvRegisterCount.setText("Registered: " + response.body().getRegistercount());
                }
            }

            @Override
            public void onFailure(Call<RegisterEarnModel> call, Throwable t) {
                // Prefixing "" turns a null message into the text "null" instead of passing null
                // to makeText.
                Toast.makeText(InviteActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        UserController.getApiInterface().success_earn(code).enqueue(new Callback<SuccessEarnModel>() {
            @Override
            public void onResponse(Call<SuccessEarnModel> call, Response<SuccessEarnModel> response) {
                if (response.body() != null) {
                    tvSuccessCount.setText("Succeeded: " + response.body().getSuccesscount());
                }
            }

            @Override
            public void onFailure(Call<SuccessEarnModel> call, Throwable t) {
                Toast.makeText(InviteActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
