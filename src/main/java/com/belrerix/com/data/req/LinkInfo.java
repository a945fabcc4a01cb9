/*
 * Plain holder of four strings, a cover, a description, a music value and a play address, each
 * null until set and read back through getters with no checks.
 */
package com.belrerix.com.data.req;

public class LinkInfo {

    private String cover;
    private String desc;
    private String music;
    private String playAddr;

    public String getCover() {
        return cover;
    }

    public String getDesc() {
        return desc;
    }

    public String getMusic() {
        return music;
    }

    public String getPlayAddr() {
        return playAddr;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMusic(String music) {
        this.music = music;
    }

    public void setPlayAddr(String playAddr) {
        this.playAddr = playAddr;
    }
}
