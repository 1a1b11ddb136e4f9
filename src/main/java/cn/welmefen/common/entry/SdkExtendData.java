/*
 * Carries one role's name, id, level and server for createRole, enterGame and roleLevelUp, all
 * held as strings.
 */
package cn.welmefen.common.entry;

/**
 * Filled by the game for a role event.
 */
public class SdkExtendData {

    private String roleName;
    private String roleId;
    /**
     * Held as a string, so "12" is passed on unparsed and shows up as role_level=12 in
     * ShiyueAdapterTest.
     */
    private String roleLevel;
    /**
     * ShiyueAdapterTest expects servceId and servceName to reach the channel's extra data as
     * srv_id and srv_name.
     */
    private String servceId;
    private String servceName;

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getServceId() {
        return servceId;
    }

    public void setServceId(String servceId) {
        this.servceId = servceId;
    }

    public String getServceName() {
        return servceName;
    }

    public void setServceName(String servceName) {
        this.servceName = servceName;
    }
}
