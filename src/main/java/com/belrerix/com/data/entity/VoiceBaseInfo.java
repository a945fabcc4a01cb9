/*
 * Serializable voice record with public fields for identity, media links, price, duration and UI
 * state. It also has six per-event flags that setAudioType turns on together.
 */
package com.belrerix.com.data.entity;

import java.util.List;

public class VoiceBaseInfo extends BaseInfo {
    //语音id
    public long id;
    //语音url
    public String audioUrl;
    //语音名
    public String audioName;
    //语音详情
    public String audioContent;
    //语音封面url
    public String audioCoverUrl;
    //语音分组名
    public String type;
    //语音价格
    public int audioPrice;
    //语音时长
    public long audioDuration;
    //语音路径
    public String audioPath;
    //是否展开
    public boolean isExpand = false;
    //是否播放
    public boolean isPlay = false;
    //是否收藏
    public boolean isCollection = false;
    public List<String> nameList;
    public boolean isUsing;
    //是否免费语音
    public boolean isFree;
    public boolean isCharge, isOutCharge, isAlarm, isQq, isWechat, isIncomingCall;

    /**
     * Sets all six event flags to true at once. No method here turns them back off, so callers
     * clear them by assigning the fields directly.
     */
    public void setAudioType() {
        isCharge = true;
        isOutCharge = true;
        isAlarm = true;
        isQq = true;
        isWechat = true;
        isIncomingCall = true;
    }


}
