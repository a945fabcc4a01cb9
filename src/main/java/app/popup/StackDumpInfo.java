/*
 * A holder with no fields whose toString always prints the same fixed template.
 */
package app.popup;

public final class StackDumpInfo {

    public StackDumpInfo() {
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StackDumpInfo{");
        sb.append("className='");
        // Appending a null String writes the text null, so each entry reads like className='null'.
        sb.append((String) null);
        sb.append('\'');
        sb.append(", methodName='");
        sb.append((String) null);
        sb.append('\'');
        sb.append(", lineNum='");
        sb.append((String) null);
        sb.append('\'');
        sb.append(", popupClassName='");
        sb.append((String) null);
        sb.append('\'');
        sb.append(", popupAddress='");
        sb.append((String) null);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
