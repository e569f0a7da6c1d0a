/*
 * Gson-mapped result of the mobile-number check, carrying a status code, user id, message, status
 * text and an optional nested error with a list of mobile-field messages. Both it and ErrorEntity
 * implement Parcelable so a parsed response can travel in an Intent or Bundle; each constructor
 * reads fields in exactly the order writeToParcel writes them.
 */
package com.lanretec.fieldrecruiter.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckMobile implements Parcelable {

    /**
     * Nested object holding per-field validation messages; Gson leaves it null when the JSON has
     * no error key.
     */
    @Expose
    @SerializedName("error")
    private ErrorEntity error;
    @Expose
    @SerializedName("status_code")
    private int status_code;
    @Expose
    @SerializedName("user_id")
    private int user_id;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Must read the same types in the same order as writeToParcel: error, status_code, user_id,
     * message, status; reordering either side shifts every later value.
     */
    protected CheckMobile(Parcel in) {
        // Passing ErrorEntity's class loader lets the nested parcelable be found; a null error
        // written by writeParcelable reads back as null.
        error = in.readParcelable(ErrorEntity.class.getClassLoader());
        status_code = in.readInt();
        user_id = in.readInt();
        message = in.readString();
        status = in.readString();
    }

    public static final Creator<CheckMobile> CREATOR = new Creator<CheckMobile>() {
        @Override
        public CheckMobile createFromParcel(Parcel in) {
            return new CheckMobile(in);
        }

        @Override
        public CheckMobile[] newArray(int size) {
            return new CheckMobile[size];
        }
    };

    public ErrorEntity getError() {
        return error;
    }

    public void setError(ErrorEntity error) {
        this.error = error;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(error, flags);
        dest.writeInt(status_code);
        dest.writeInt(user_id);
        dest.writeString(message);
        dest.writeString(status);
    }

    /**
     * Wraps the "mobile" array of error strings, so an error object {"mobile":["..."]} yields a
     * one-element list.
     */
    public static class ErrorEntity implements Parcelable {

        @Expose
        @SerializedName("mobile")
        private List<String> mobile;


        protected ErrorEntity(Parcel parcel) {

                // Reads back the list written by writeStringList; a null list round-trips as null.
                mobile = parcel.createStringArrayList();
        }

        public static final Creator<ErrorEntity> CREATOR = new Creator<ErrorEntity>() {
            @Override
            public ErrorEntity createFromParcel(Parcel in) {
                return new ErrorEntity(in);
            }

            @Override
            public ErrorEntity[] newArray(int size) {
                return new ErrorEntity[size];
            }
        };

        public List<String> getMobile() {
            return mobile;
        }

        public void setMobile(List<String> mobile) {
            this.mobile = mobile;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
                dest.writeStringList(mobile);
        }
    }
}
