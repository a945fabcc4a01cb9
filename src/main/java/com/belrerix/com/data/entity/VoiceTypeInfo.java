/*
 * Two-level voice category: a main type with an id and a name holds a list of SubTypesBean
 * entries, each with its own id and name. Both levels are Serializable. Serializing a
 * VoiceTypeInfo also requires the List held in subTypes to be serializable.
 */
package com.belrerix.com.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 语音分类标签的实体类
 */

public class VoiceTypeInfo implements Serializable {
    private String mainTypeId;
    /**
     * Null until set and returned by reference, so edits made to the list obtained from
     * getSubTypes show up here.
     */
    private List<SubTypesBean> subTypes;
    private String typeName;

    public String getMainTypeId() {
        return mainTypeId;
    }

    public List<SubTypesBean> getSubTypes() {
        return subTypes;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setMainTypeId(String mainTypeId) {
        this.mainTypeId = mainTypeId;
    }

    public void setSubTypes(List<SubTypesBean> subTypes) {
        this.subTypes = subTypes;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public static class SubTypesBean implements Serializable {
        private String subTypeId;
        private String typeName;

        public String getSubTypeId() {
            return subTypeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setSubTypeId(String subTypeId) {
            this.subTypeId = subTypeId;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
