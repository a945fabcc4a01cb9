package files;

/** The short-link list's name for store.VoiceStore; all of it is VoiceStore. */
public class VoiceFileHelper extends store.VoiceStore {
}
