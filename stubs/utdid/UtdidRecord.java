// Stand-in for the UTDID SDK's device record.
package utdid;

public final class UtdidRecord {
    public final String utdid;

    public UtdidRecord(String utdid) {
        this.utdid = utdid;
    }
}
