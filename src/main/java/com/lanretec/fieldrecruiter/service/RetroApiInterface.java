/*
 * Retrofit declarations of the server endpoints, resolved against the base URL set where the
 * Retrofit instance is built; each method returns a Call that yields the parsed model on execute
 * or enqueue. The three GET calls pass a referral id as the referid query parameter, and the rest
 * POST form-encoded bodies built from a caller-supplied key-value map.
 */
package com.lanretec.fieldrecruiter.service;

import com.lanretec.fieldrecruiter.service.model.ChangePasswordModel;
import com.lanretec.fieldrecruiter.service.model.CheckMobile;
import com.lanretec.fieldrecruiter.service.model.CheckOtp;
import com.lanretec.fieldrecruiter.service.model.LoginModel;
import com.lanretec.fieldrecruiter.service.model.ReferModel;
import com.lanretec.fieldrecruiter.service.model.RegisterEarnModel;
import com.lanretec.fieldrecruiter.service.model.RegisterModel;
import com.lanretec.fieldrecruiter.service.model.ResendOTP;
import com.lanretec.fieldrecruiter.service.model.SuccessEarnModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetroApiInterface {

    @GET("refer.php?")
    Call<ReferModel> referList(@Query("referid") String refer_id
    );

    /**
     * The argument is appended as a query parameter, so register_earn("42") requests
     * register_earn.php?referid=42 relative to the base URL.
     */
    @GET("register_earn.php")
    Call<RegisterEarnModel> register_earn(@Query("referid") String refer_id
    );

    @GET("success_earn.php")
    Call<SuccessEarnModel> success_earn(@Query("referid") String refer_id
    );

    /**
     * FormUrlEncoded with FieldMap sends each map entry as a key=value form field; the keys must
     * match the names the endpoint expects since nothing here fixes them, and a null key or value
     * makes Retrofit fail the request.
     */
    @FormUrlEncoded
    @POST("req_checkmobile")
    Call<CheckMobile> checkmobile(@FieldMap Map<String, String> map
    );

    @FormUrlEncoded
    @POST("req_otp")
    Call<CheckOtp> checkOtp(@FieldMap Map<String, String> map
    );

    @FormUrlEncoded
    @POST("req_resend")
    Call<ResendOTP> req_resend(@FieldMap Map<String, String> map
    );

    @FormUrlEncoded
    @POST("req_register")
    Call<RegisterModel> register(@FieldMap Map<String, String> map
    );

    @FormUrlEncoded
    @POST("req_login")
    Call<LoginModel> login(@FieldMap Map<String, String> map
    );

    @FormUrlEncoded
    @POST("req_changepassword")
    Call<ChangePasswordModel> changepassword(@FieldMap Map<String, String> map
    );


}
