/*
 * Mutable result holder for an order lookup that pairs an OrderResultDTO with a UserInfoDTO. Both
 * nested classes are static and carry only stored fields with getters and setters, so nothing is
 * derived or validated. Both nested objects start null, so callers must check getOrderResult() and
 * getUserInfo() before reading through them.
 */
package com.belrerix.com.data.entity;

/**
 * 查询订单实体类
 */

public class QueryOrder {
    /**
     * Null until setOrderResult is called. getOrderResult returns this same object, not a copy.
     */
    private OrderResultDTO orderResult;
    private UserInfoDTO userInfo;

    public OrderResultDTO getOrderResult() {
        return orderResult;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public void setOrderResult(OrderResultDTO orderResult) {
        this.orderResult = orderResult;
    }

    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Order outcome fields. orderStatus and orderStatusStr are set separately, so nothing keeps
     * the text in step with the number.
     */
    public static class OrderResultDTO {
        private String orderNo;//订单号
        private Integer orderStatus;//订单状态
        private String orderStatusStr;
        /**
         * payTime is held as a String and is never parsed here.
         */
        private String payTime;//支付时间

        public String getOrderNo() {
            return orderNo;
        }

        public Integer getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusStr() {
            return orderStatusStr;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatus(Integer orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderStatusStr(String orderStatusStr) {
            this.orderStatusStr = orderStatusStr;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }
    }

    /**
     * A separate class from Usern.UserInfoDTO despite having identical field names. An instance of
     * one cannot be assigned to a variable of the other, so values must be copied field by field.
     */
    public static class UserInfoDTO {
        private String avatar;
        private String email;
        /**
         * Boxed Long that is null until set, and unboxing it to a long while null throws a
         * NullPointerException. memberExpireTimeStr is a separate field and is not derived from
         * it.
         */
        private Long memberExpireTime;
        private String memberExpireTimeStr;
        /**
         * memberStatus, sex and status each have a String companion field that this class never
         * derives from the number. These three and remainNum are boxed and start null.
         */
        private Integer memberStatus;
        private String memberStatusStr;
        private String nickname;
        /**
         * registerTime is a String here, unlike the Long memberExpireTime, so the two time values
         * need different handling.
         */
        private String registerTime;
        private Integer remainNum;
        private Integer sex;
        private String sexStr;
        private Integer status;
        private String statusStr;
        private String userId;

        public String getAvatar() {
            return avatar;
        }

        public String getEmail() {
            return email;
        }

        public Long getMemberExpireTime() {
            return memberExpireTime;
        }

        public String getMemberExpireTimeStr() {
            return memberExpireTimeStr;
        }

        public Integer getMemberStatus() {
            return memberStatus;
        }

        public String getMemberStatusStr() {
            return memberStatusStr;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public Integer getRemainNum() {
            return remainNum;
        }

        public Integer getSex() {
            return sex;
        }

        public String getSexStr() {
            return sexStr;
        }

        public Integer getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getUserId() {
            return userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setMemberExpireTime(Long memberExpireTime) {
            this.memberExpireTime = memberExpireTime;
        }

        public void setMemberExpireTimeStr(String memberExpireTimeStr) {
            this.memberExpireTimeStr = memberExpireTimeStr;
        }

        public void setMemberStatus(Integer memberStatus) {
            this.memberStatus = memberStatus;
        }

        public void setMemberStatusStr(String memberStatusStr) {
            this.memberStatusStr = memberStatusStr;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public void setRemainNum(Integer remainNum) {
            this.remainNum = remainNum;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public void setSexStr(String sexStr) {
            this.sexStr = sexStr;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
