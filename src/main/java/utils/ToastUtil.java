/*
 * Empty subclass with a private constructor; its statics come from toast.ToastUtil.
 */
package utils;

/** The toast helper under another name; all of it is toast.ToastUtil. */
public class ToastUtil extends toast.ToastUtil {
    private ToastUtil() {
    }
}
