package com.lanretec.fieldrecruiter.service.model;

/**
 * Response of refer.php. No screen of this app reads it, so it has no members.
 */
public class ReferModel {
}
