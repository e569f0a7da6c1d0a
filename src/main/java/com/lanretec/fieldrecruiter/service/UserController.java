/*
 * Builds one Retrofit client for the server and offers form-post helpers that turn each server
 * reply into a success or an error callback. The constructor stores the built interface in a
 * static field, so every static call, and every direct user of getApiInterface, needs an instance
 * to have been constructed first; until then the field is null. register, checkOtp and resendOtp
 * each pack their arguments into a form map keyed by the server's field names. Each hands the call
 * to enqueue, which routes the outcome to the caller's listener on the main thread.
 */
package com.lanretec.fieldrecruiter.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanretec.fieldrecruiter.R;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The server calls. RecruiterApp.initialize builds it once with the application context; the calls
 * are static and go through the RetroApiInterface built here.
 */
public class UserController {

    /**
     * Reassigned on every construction, so the client built last is the one all static calls use.
     */
    private static RetroApiInterface apiInterface;

    public UserController(Context context) {
        // Retrofit runs callbacks on the main thread only on Dalvik. The screens set views and
        // toast in them, so they are posted to the main looper everywhere.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // The base URL is read from a string resource, so pointing the app at another server means
        // changing R.string.base_url.
        apiInterface = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(RetroApiInterface.class);
    }

    /**
     * Null until the constructor has run; InviteActivity calls this directly, so its replies skip
     * enqueue's error mapping.
     */
    public static RetroApiInterface getApiInterface() {
        return apiInterface;
    }

    public static void register(String name, String email, String mobile, String password, String location,
                                String franchise, String team_manager, ApiResponse.REGISTER response) {
        // Keys are the server's form field names, not the parameter names; for example the mobile
        // argument goes out as mobile_number.
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("email", email);
        map.put("mobile_number", mobile);
        map.put("password", password);
        map.put("location", location);
        map.put("franchise", franchise);
        map.put("team_manager", team_manager);
        // The method references adapt the listener's two methods to the two Consumers that enqueue
        // takes.
        enqueue(apiInterface.register(map), response::onSuccess, response::onError);
    }

    public static void checkOtp(String user_id, String otp, ApiResponse.CheckOTP response) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("otp", otp);
        enqueue(apiInterface.checkOtp(map), response::onSuccess, response::onError);
    }

    public static void resendOtp(String user_id, ApiResponse.Resend response) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        enqueue(apiInterface.req_resend(map), response::onSuccess, response::onError);
    }

    /**
     * A parsed body goes to onSuccess. An HTTP error or a failed call goes to onError as a message.
     */
    private static <T> void enqueue(Call<T> call, final Consumer<T> onSuccess, final Consumer<String> onError) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Retrofit leaves body null for non-2xx replies, so a 500 reply reaches onError as
                // "500" plus the status text the server sent, such as "500 Internal Server Error".
                if (response.body() != null) {
                    onSuccess.accept(response.body());
                } else {
                    onError.accept(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Connection failures and bodies that cannot be parsed both land here, and only
                // the Throwable's message is passed on, which may be null.
                onError.accept(t.getMessage());
            }
        });
    }
}
