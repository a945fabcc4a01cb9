package app.ringtone;

/**
 * @desc 录音名称构造器
 */
public final class RecordNameBuilder {

    /**
     * 构造录音名称
     * @param type 录音类型
     * @return 录音名称
     */
    public static String buildName(String type) {
        String prefix;
        if ("voice_type_record".equals(type)) {
            // 录音类型
            prefix = "录音-";
        } else if ("voice_type_extract".equals(type)) {
            // 视频提取类型
            prefix = "视频提取-";
        } else if ("voice_type_local_add".equals(type)) {
            // 本地添加类型
            prefix = "短视频提取-";
        } else {
            // Unknown types get no prefix, so the name is just the five digits.
            prefix = "";
        }
        String timeText = String.valueOf(System.currentTimeMillis());
        // Only the last five digits of the current millis are kept. For example, a time ending in
        // 34567 gives "录音-34567", so the same name can come up again.
        return prefix + timeText.substring(timeText.length() - 5, timeText.length());
    }

    /**
     * buildName under the name the record popup calls.
     */
    public static String build(String type) {
        return buildName(type);
    }

}
