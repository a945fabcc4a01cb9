package util;

/** Constants the custom lists read (their values are not used for anything). */
public class AudioConstants {
    public static final int SAMPLE_RATE = 0;
    public static final int FLAG = 0;
    public static final int value = 0;
}
