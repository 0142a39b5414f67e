package com.pelnemex.xchat_core.bean;

/**
 * A user the current user follows; the same fields as a fan.
 */
public class FollowedUser extends FansUser {


}
