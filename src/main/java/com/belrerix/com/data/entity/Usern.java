/*
 * Holds a jwt string together with a nested UserInfoDTO of account fields, both set and read
 * through plain accessors. Neither the token nor the user data is checked or parsed here. Both
 * start null until set, so callers reading getUserInfo() must handle null.
 */
package com.belrerix.com.data.entity;

/**
 * 用户实体类
 */

public class Usern {
    /**
     * Stored as an opaque String; nothing here splits, decodes or checks it.
     */
    private String jwt;
    private UserInfoDTO userInfo;

    public String getJwt() {
        return jwt;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Has the same fields as QueryOrder.UserInfoDTO but is a distinct type, so data moving between
     * the two must be copied member by member.
     */
    public static class UserInfoDTO {

        private String avatar;//图像
        private String email;//邮箱
        /**
         * Boxed Long that stays null until set. memberExpireTimeStr beside it is filled separately
         * and is never computed from this value.
         */
        private Long memberExpireTime;//过期时间
        private String memberExpireTimeStr;
        /**
         * memberStatus, sex and status each sit next to a String companion field that the class
         * never keeps in step with the number.
         */
        private Integer memberStatus;
        private String memberStatusStr;
        private String nickname;//用户名
        /**
         * Kept as a String, unlike memberExpireTime, so no time type is imposed on it.
         */
        private String registerTime;
        /**
         * Boxed Integer, so it can be null, and unboxing a null remainNum into an int throws a
         * NullPointerException.
         */
        private Integer remainNum;//剩余数量
        private Integer sex;
        private String sexStr;
        private Integer status;
        private String statusStr;
        private String userId;//用户ID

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
