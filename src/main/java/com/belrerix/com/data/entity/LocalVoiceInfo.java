/*
 * Voice entry for a stored local file that adds UI flags, a timestamp and iffree to VoiceBaseInfo.
 * The full constructor fills the inherited id, name, path and duration fields.
 */
package com.belrerix.com.data.entity;

/**
 * 本地语音Bean
 *
 */
public class LocalVoiceInfo extends VoiceBaseInfo {
    private static final long serialVersionUID = 42L;

    public boolean isMenuShow = false;
    public boolean isPlaying = false;
    public boolean isSelect = false;
    public long updateTime;
    /**
     * Defaults to 1, so the no-argument constructor keeps 1 while the full constructor overwrites
     * it.
     */
    public int iffree=1;
    /**
     * audioId is not set here and stays 0, so instances built this way compare equal under
     * BaseInfo ordering unless audioId is assigned later.
     */
    public LocalVoiceInfo(long id, String audioName, String path,long audioDuration,long updateTime,int iffree) {
        super();
        this.id = id;
        this.audioName = audioName;
        this.audioPath = path;
        this.audioDuration=audioDuration;
        this.updateTime=updateTime;
        this.iffree=iffree;
    }

    public LocalVoiceInfo() {
        super();
    }


}
