/*
 * Carries a player's role and server for role submission and pay. The server id is an int, which
 * subRoleMsg sends as its decimal text, so 3 is sent as "3".
 */
package com._65.sdk;

/**
 * The game's role data.
 */
public class UserExtraData {

	private String roleID;
	private String roleName;
	private int serverID;
	private String serverName;

	public String getRoleID() {
		return roleID;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public int getServerID() {
		return serverID;
	}

	public void setServerID(int serverID) {
		this.serverID = serverID;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
}
