// Stand-in for BasePopup's package-private BasePopupHelper, under the name app.popup.PopupHostView
// (a copy of BasePopup's background view) gives the helper it holds.
package razerdp.basepopup;

public final class PopupHelper {
    public BasePopupWindow popupWindow;
}
