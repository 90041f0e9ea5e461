// Stand-in for Agora RTC 3.x (io.agora.rtc.models.UserInfo).
package io.agora.rtc.models;

/**
 * Holds only the account; Agora's UserInfo also carries the uid.
 */
public class UserInfo {
    public String userAccount;
}
