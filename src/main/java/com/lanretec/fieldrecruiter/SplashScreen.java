/*
 * Launch screen that waits one second, then opens InviteActivity when the stored login flag is set
 * or LandingPage otherwise, and closes itself.
 */
package com.lanretec.fieldrecruiter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.lanretec.fieldrecruiter.util.MyPreferences;
import com.lanretec.fieldrecruiter.view.activity.InviteActivity;
import com.lanretec.fieldrecruiter.view.activity.LandingPage;

public class SplashScreen extends AppCompatActivity {

    MyPreferences myPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        myPreferences = new MyPreferences(this);
        // The login flag becomes a string code, "1" for logged in and "0" for not, which
        // StartActivity compares against.
        if(myPreferences.isLoginStatus()){
            StartActivity("1");
        }else{
            StartActivity("0");
        }

    }
    /**
     * Posts the switch with a 1000 ms delay on a Handler bound to the calling thread's looper; any
     * target other than "0" goes to InviteActivity.
     */
    public void StartActivity(final String target){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (target.equals("0")){
                    startActivity(new Intent(SplashScreen.this, LandingPage.class));
                }else{
                    startActivity(new Intent(SplashScreen.this, InviteActivity.class));
                }

                // Finishing after the start removes the splash from the back stack, and zero
                // animations make the switch instant.
                finish();
                overridePendingTransition(0, 0);

            }
        }, 1000);
    }
}
