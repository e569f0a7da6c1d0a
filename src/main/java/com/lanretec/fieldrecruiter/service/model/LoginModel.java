package com.lanretec.fieldrecruiter.service.model;

/**
 * Response of req_login. No screen of this app reads it, so it has no members.
 */
public class LoginModel {
}
