/*
 * Mutable, serializable holder for one album's cover link, identifier, voice count, description
 * and title, read and written only through its paired getters and setters. Every field starts
 * null, including the boxed audioCount. A caller that unboxes getAudioCount() into an int before a
 * value is set gets a NullPointerException.
 */
package com.belrerix.com.data.entity;

import java.io.Serializable;

public class AlbumInfo implements Serializable {
    private String albumCoverUrl;//专辑封面链接
    private String albumId;//专辑ID
    private Integer audioCount;//语音数量
    private String content;//专辑描述
    private String title;//专辑标题

    public String getAlbumCoverUrl() {
        return albumCoverUrl;
    }

    public String getAlbumId() {
        return albumId;
    }

    public Integer getAudioCount() {
        return audioCount;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setAlbumCoverUrl(String albumCoverUrl) {
        this.albumCoverUrl = albumCoverUrl;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAudioCount(Integer audioCount) {
        this.audioCount = audioCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
