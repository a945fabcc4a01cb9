// Stand-in for the helper object MiscUtils keeps in sHelper (an SDK internal that nothing sets).
package helper;

public interface Helper {
}
