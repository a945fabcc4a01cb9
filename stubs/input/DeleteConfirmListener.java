// Stand-in for Lottie's JsonReader under the second name AppUtils gives it.
package input;

public interface DeleteConfirmListener extends InputSource {
}
