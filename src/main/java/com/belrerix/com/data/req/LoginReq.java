/*
 * Builds a login request holding an anonymous device id, an authorization code, a phone number
 * with its SMS code, and a nested object of device identifiers. All fields start null and are only
 * filled through setters, so which ones are sent depends on the caller; the class itself enforces
 * no combination.
 */
package com.belrerix.com.data.req;

public class LoginReq {

    private String  anonymousDeviceId;
    /**
     * 用户授权获取的授权码
     */
    private String  code;
    private String  phone;
    private String  smsCode;
    /**
     * Stays null unless setUniqueDeviceInfo is called; the nested type is static, so it is created
     * on its own with new LoginReq.UniqueDeviceInfoDTO().
     */
    private UniqueDeviceInfoDTO uniqueDeviceInfo;

    public String getAnonymousDeviceId() {
        return anonymousDeviceId;
    }

    public String getCode() {
        return code;
    }

    public String getPhone() {
        return phone;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public UniqueDeviceInfoDTO getUniqueDeviceInfo() {
        return uniqueDeviceInfo;
    }

    public void setAnonymousDeviceId(String anonymousDeviceId) {
        this.anonymousDeviceId = anonymousDeviceId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setUniqueDeviceInfo(UniqueDeviceInfoDTO uniqueDeviceInfo) {
        this.uniqueDeviceInfo = uniqueDeviceInfo;
    }

    /**
     * Five identifier strings, androidId, idfa, imei, oaid and ua, each null until set.
     */
    public static class UniqueDeviceInfoDTO {

        private String androidId;
        private String idfa;
        private String imei;
        private String oaid;
        private String ua;

        public String getAndroidId() {
            return androidId;
        }

        public String getIdfa() {
            return idfa;
        }

        public String getImei() {
            return imei;
        }

        public String getOaid() {
            return oaid;
        }

        public String getUa() {
            return ua;
        }

        public void setAndroidId(String androidId) {
            this.androidId = androidId;
        }

        public void setIdfa(String idfa) {
            this.idfa = idfa;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }

        public void setUa(String ua) {
            this.ua = ua;
        }
    }
}
