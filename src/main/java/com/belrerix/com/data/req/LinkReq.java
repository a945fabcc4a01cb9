/*
 * Holds the link text as given; no trimming or URL check happens here.
 */
package com.belrerix.com.data.req;

/**
 * Body of /apps/keQuRing/shortVideo/getAudio: the short-video share link to parse.
 */
public class LinkReq {
    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
