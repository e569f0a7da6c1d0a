/*
 * Gson model for the OTP check reply; both fields are filled by their JSON names and stay null
 * when the server leaves a key out.
 */
package com.lanretec.fieldrecruiter.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of req_otp. Status "true" means the call passed; message is the server's text either way.
 */
public class CheckOtp {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
