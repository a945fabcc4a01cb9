/*
 * Holds the fields of a feedback submission: contact, a detail string, the feedback text, a
 * numeric type and a log file URL, each with a plain getter and setter.
 */
package com.belrerix.com.data.req;

public class FeedBackReq {

    /**
     * 反馈联系方式
     */
    private String contact;
    private String detailJson;
    private String feedbackContent;
    /**
     * Starts at 2, so a request on which setFeedbackType is never called still carries type 2;
     * passing null to the setter clears it.
     */
    private Integer feedbackType = 2;
    /**
     * 反馈日志网址
     */
    private String logFileUrl;

    public String getContact() {
        return contact;
    }

    public String getDetailJson() {
        return detailJson;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public Integer getFeedbackType() {
        return feedbackType;
    }

    public String getLogFileUrl() {
        return logFileUrl;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDetailJson(String detailJson) {
        this.detailJson = detailJson;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public void setFeedbackType(Integer feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setLogFileUrl(String logFileUrl) {
        this.logFileUrl = logFileUrl;
    }
}
