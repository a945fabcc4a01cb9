/*
 * Reminder entry that pairs a remindName with voice data. The data is either copied field by field
 * from a VoiceBaseInfo or given directly as a file name, local path and remote path. It inherits
 * audioId and its ordering from BaseInfo.
 */
package com.belrerix.com.data.entity;

/**
 * 个性化语音的Bean
 */
public class PersonalizeVoiceInfo extends BaseInfo {
    private static final long serialVersionUID = 45L;
    public String remindName, fileName, filePath, remotePath, audioContent, audioPictureUrl,audioPath;
    public long fileDuration;

    public boolean voiceEnable=true,isCollection=false;

    /**
     * baseInfo.audioPath fills both filePath and audioPath, and a null baseInfo throws a
     * NullPointerException. voiceEnable is not copied and stays true.
     */
    public PersonalizeVoiceInfo(String remindName, VoiceBaseInfo baseInfo) {
         this.remindName=remindName;
         this.audioId=baseInfo.audioId;
         this.fileName=baseInfo.audioName;
         this.filePath=baseInfo.audioPath;
         this.remotePath=baseInfo.audioUrl;
         this.fileDuration=baseInfo.audioDuration;
         this.audioContent=baseInfo.audioContent;
         this.audioPictureUrl=baseInfo.audioCoverUrl;
         this.isCollection=baseInfo.isCollection;
         this.audioPath=baseInfo.audioPath;
    }

    /**
     * Leaves audioId and fileDuration at 0, and leaves the content, picture and audioPath fields
     * null.
     */
    public PersonalizeVoiceInfo(String remindName, String fileName, String filePath, String remotePath) {
        this.remindName = remindName;
        this.fileName = fileName;
        this.filePath = filePath;
        this.remotePath = remotePath;

    }

    public PersonalizeVoiceInfo() {

    }



}
