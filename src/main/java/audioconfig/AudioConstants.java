package audioconfig;

/** util.AudioConstants under another name. */
public class AudioConstants extends util.AudioConstants {
}
