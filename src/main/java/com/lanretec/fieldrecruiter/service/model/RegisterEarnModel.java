/*
 * Gson-mapped reply of the register_earn endpoint: status code and status as strings, a message,
 * the referral id and referral link echoed back, and registercount as an integer count. Plain
 * getters and setters expose each field with no checks.
 */
package com.lanretec.fieldrecruiter.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterEarnModel {

    /**
     * Unlike CheckMobile's integer status_code, this statuscode is read as a string, so
     * comparisons must use string values.
     */
    @Expose
    @SerializedName("statuscode")
    private String statuscode;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("referid")
    private String referid;
    /**
     * The JSON key is spelled refferal_url, and the SerializedName must match it exactly or the
     * field stays null.
     */
    @Expose
    @SerializedName("refferal_url")
    private String refferal_url;
    @Expose
    @SerializedName("registercount")
    private int registercount;

    public String getReferid() {
        return referid;
    }

    public void setReferid(String referid) {
        this.referid = referid;
    }

    public String getRefferal_url() {
        return refferal_url;
    }

    public void setRefferal_url(String refferal_url) {
        this.refferal_url = refferal_url;
    }

    public int getRegistercount() {
        return registercount;
    }

    public void setRegistercount(int registercount) {
        this.registercount = registercount;
    }

    public String getStatuscode() {
        return statuscode;
    }

    public void setStatuscode(String statuscode) {
        this.statuscode = statuscode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
