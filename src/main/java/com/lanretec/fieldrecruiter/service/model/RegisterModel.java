/*
 * Gson model for the sign-up reply, with nested types for the created account and for per-field
 * validation messages. Gson fills the private fields by their serialized names, and the getters
 * only return them. Any key the server leaves out therefore reads as null, or as 0 for the int id.
 * A caller checks getStatus first, then reads getData or getError to match.
 */
package com.lanretec.fieldrecruiter.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of req_register. Status "true" comes with data, status "error" with the messages of
 * each field that failed.
 */
public class RegisterModel {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private DataEntity data;
    @Expose
    @SerializedName("error")
    private ErrorEntity error;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataEntity getData() {
        return data;
    }

    public ErrorEntity getError() {
        return error;
    }

    /**
     * Holds the new account; id is a primitive, so a reply without an id gives 0 rather than null.
     */
    public static class DataEntity {

        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("username")
        private String username;
        @Expose
        @SerializedName("mobile_number")
        private String mobile_number;
        /**
         * InviteActivityTest saves this value as the "code" preference, which InviteActivity sends
         * to the server as the refer id.
         */
        @Expose
        @SerializedName("promo_code")
        private String promo_code;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile_number() {
            return mobile_number;
        }

        public String getPromo_code() {
            return promo_code;
        }
    }

    /**
     * Each list stays null when the server named no error for that field.
     */
    public static class ErrorEntity {

        /**
         * Each field maps to a JSON array of strings, so one field can carry several messages; two
         * messages for email give an email list of size two.
         */
        @Expose
        @SerializedName("name")
        private List<String> name;
        @Expose
        @SerializedName("email")
        private List<String> email;
        @Expose
        @SerializedName("mobile_number")
        private List<String> mobile_number;
        @Expose
        @SerializedName("password")
        private List<String> password;
        @Expose
        @SerializedName("franchise")
        private List<String> franchise;
        @Expose
        @SerializedName("team_manager")
        private List<String> team_manager;
        @Expose
        @SerializedName("location")
        private List<String> location;

        public List<String> getName() {
            return name;
        }

        public List<String> getEmail() {
            return email;
        }

        public List<String> getMobile_number() {
            return mobile_number;
        }

        public List<String> getPassword() {
            return password;
        }

        public List<String> getFranchise() {
            return franchise;
        }

        public List<String> getTeam_manager() {
            return team_manager;
        }

        public List<String> getLocation() {
            return location;
        }
    }
}
