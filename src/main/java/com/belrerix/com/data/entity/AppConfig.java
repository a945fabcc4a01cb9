/*
 * Plain mutable configuration holder that nests two static DTOs, one for contact details and one
 * for identifier and key strings. Each top-level getter returns its field as stored, so the nested
 * objects come back by reference and edits to them change this AppConfig's state. Nothing is
 * validated or defaulted. Every field, nested object and Boolean switch starts null until a setter
 * or a deserializer fills it.
 */
package com.belrerix.com.data.entity;

/**
 * 应用配置信息
 *
 */

public class AppConfig {
    /**
     * Null until set, so callers must check it before reaching into the nested contact fields, or
     * they get a NullPointerException.
     */
    private CustomServiceConfigDTO customServiceConfig;
    private String currentPackageVersion;//当前版本号
    private ExtensionConfigDTO extensionConfig;
    /**
     * The three switches are boxed Boolean, so each can be true, false or null. Using one directly
     * in an if condition unboxes it and throws a NullPointerException when it is null.
     */
    private Boolean auditSwitch;//审核开关
    private Boolean paySwitch;//支付开关
    private Boolean advertiseSwitch;//广告开关
    public Boolean getAdvertiseSwitch() {
        return advertiseSwitch;
    }

    public Boolean getAuditSwitch() {
        return auditSwitch;
    }



    public String getCurrentPackageVersion() {
        return currentPackageVersion;
    }

    public CustomServiceConfigDTO getCustomServiceConfig() {
        return customServiceConfig;
    }

    public ExtensionConfigDTO getExtensionConfig() {
        return extensionConfig;
    }

    public Boolean getPaySwitch() {
        return paySwitch;
    }



    public void setAdvertiseSwitch(Boolean advertiseSwitch) {
        this.advertiseSwitch = advertiseSwitch;
    }

    public void setAuditSwitch(Boolean auditSwitch) {
        this.auditSwitch = auditSwitch;
    }



    public void setCurrentPackageVersion(String currentPackageVersion) {
        this.currentPackageVersion = currentPackageVersion;
    }

    public void setCustomServiceConfig(CustomServiceConfigDTO customServiceConfig) {
        this.customServiceConfig = customServiceConfig;
    }

    public void setExtensionConfig(ExtensionConfigDTO extensionConfig) {
        this.extensionConfig = extensionConfig;
    }

    public void setPaySwitch(Boolean paySwitch) {
        this.paySwitch = paySwitch;
    }


    /**
     * Holds two identifier and key string pairs, one named for VoiceCombine and one for
     * VoiceRecognition. The class only stores them and never checks that an Id arrives together
     * with its matching Key.
     */
    public static class ExtensionConfigDTO {
        private String tencentVoiceCombineSecretId;
        private String tencentVoiceCombineSecretKey;
        private String tencentVoiceRecognitionSecretId;
        private String tencentVoiceRecognitionSecretKey;

        public String getTencentVoiceCombineSecretId() {
            return tencentVoiceCombineSecretId;
        }

        public String getTencentVoiceCombineSecretKey() {
            return tencentVoiceCombineSecretKey;
        }

        public String getTencentVoiceRecognitionSecretId() {
            return tencentVoiceRecognitionSecretId;
        }

        public String getTencentVoiceRecognitionSecretKey() {
            return tencentVoiceRecognitionSecretKey;
        }

        public void setTencentVoiceCombineSecretId(String tencentVoiceCombineSecretId) {
            this.tencentVoiceCombineSecretId = tencentVoiceCombineSecretId;
        }

        public void setTencentVoiceCombineSecretKey(String tencentVoiceCombineSecretKey) {
            this.tencentVoiceCombineSecretKey = tencentVoiceCombineSecretKey;
        }

        public void setTencentVoiceRecognitionSecretId(String tencentVoiceRecognitionSecretId) {
            this.tencentVoiceRecognitionSecretId = tencentVoiceRecognitionSecretId;
        }

        public void setTencentVoiceRecognitionSecretKey(String tencentVoiceRecognitionSecretKey) {
            this.tencentVoiceRecognitionSecretKey = tencentVoiceRecognitionSecretKey;
        }
    }

    /**
     * Contact details held as five independent strings. groupQrcode is kept as text rather than
     * image data, and any of the five may be null when it was never set.
     */
    public static class CustomServiceConfigDTO {
        private String email;//邮箱账号
        private String groupQrcode;//用户群二维码
        private String phone;//电话号码
        private String qqId;//qq帐号
        private String wechatId;//微信账号

        public String getEmail() {
            return email;
        }

        public String getGroupQrcode() {
            return groupQrcode;
        }

        public String getPhone() {
            return phone;
        }

        public String getQqId() {
            return qqId;
        }

        public String getWechatId() {
            return wechatId;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setGroupQrcode(String groupQrcode) {
            this.groupQrcode = groupQrcode;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setQqId(String qqId) {
            this.qqId = qqId;
        }

        public void setWechatId(String wechatId) {
            this.wechatId = wechatId;
        }
    }
}
