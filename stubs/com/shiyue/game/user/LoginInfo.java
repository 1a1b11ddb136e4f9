package com.shiyue.game.user;

/**
 * Stand-in for the Syyx SDK's login parameters (see Syyx).
 */
public class LoginInfo {

    private String oritation;

    public String getOritation() {
        return oritation;
    }

    public void setOritation(String oritation) {
        this.oritation = oritation;
    }
}
