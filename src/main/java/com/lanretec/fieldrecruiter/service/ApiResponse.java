/*
 * Groups callback interfaces for asynchronous API calls: each pairs an onSuccess that receives the
 * parsed response model for one request (login, register, OTP check, OTP resend, password change)
 * with an onError that receives a message string.
 */
package com.lanretec.fieldrecruiter.service;

import com.lanretec.fieldrecruiter.service.model.ChangePasswordModel;
import com.lanretec.fieldrecruiter.service.model.CheckOtp;
import com.lanretec.fieldrecruiter.service.model.LoginModel;
import com.lanretec.fieldrecruiter.service.model.RegisterModel;
import com.lanretec.fieldrecruiter.service.model.ResendOTP;

public class ApiResponse {

    public interface LOGIN_NEW {
        void onSuccess(LoginModel response);

        void onError(String error);
    }

    public interface REGISTER {
        void onSuccess(RegisterModel response);

        void onError(String error);
    }

    public interface CheckOTP {
        void onSuccess(CheckOtp response);

        void onError(String error);
    }

    public interface Resend {
        void onSuccess(ResendOTP response);

        void onError(String error);
    }

    public interface ChangePassword {
        void onSuccess(ChangePasswordModel response);

        void onError(String error);
    }

}
