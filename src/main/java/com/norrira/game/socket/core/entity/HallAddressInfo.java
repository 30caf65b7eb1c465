/*
 * Holds one hall server address record: primary and backup host strings plus numeric level, port
 * and type. It has plain getters and setters with no validation, and it is carried as the data
 * field of HallServerInfo.
 */
package com.norrira.game.socket.core.entity;

public class HallAddressInfo {
    private String backupAddress;
    private String backupHallHost;
    private String hallHost;
    private String host;
    private int level;
    /**
     * Port stays 0 if it is never set, since no default is assigned.
     */
    private int port;
    private int type;

    public String getBackupAddress() {
        return this.backupAddress;
    }

    public String getBackupHallHost() {
        return this.backupHallHost;
    }

    public String getHallHost() {
        return this.hallHost;
    }

    public String getHost() {
        return this.host;
    }

    public int getLevel() {
        return this.level;
    }

    public int getPort() {
        return this.port;
    }

    public int getType() {
        return this.type;
    }

    public void setBackupAddress(String backupAddress) {
        this.backupAddress = backupAddress;
    }

    public void setBackupHallHost(String backupHallHost) {
        this.backupHallHost = backupHallHost;
    }

    public void setHallHost(String hallHost) {
        this.hallHost = hallHost;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setType(int type) {
        this.type = type;
    }
}
