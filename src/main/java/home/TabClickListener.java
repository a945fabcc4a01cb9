/*
 * Adds no behaviour; this final subclass only gives ContentClickAction another name.
 */
package home;

/** The link popup's close button under the name ShortExtraDialog uses; it is app.home.ActionClickListener (kind 2). */
public final class TabClickListener extends ContentClickAction {

    public TabClickListener(int kind, Object target) {
        super(kind, target);
    }
}
