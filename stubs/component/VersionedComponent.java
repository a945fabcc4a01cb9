// Stand-in for the SDK component contract MiscUtils implements: set up once, with a format version.
package component;

public interface VersionedComponent {
    void initialize();

    int getVersion();
}
