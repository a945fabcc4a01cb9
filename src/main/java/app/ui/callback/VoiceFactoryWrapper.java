/*
 * Adapts one object to OkHttp's EventListener.Factory and to ShortExtraDialog's clipboard
 * listener.
 */
package app.ui.callback;

import okhttp3.Call;
import okhttp3.EventListener;
import com.belrerix.com.widget.dialog.ShortExtraDialog;

import okhttp3.internal.Util;

public final class VoiceFactoryWrapper
		implements ShortExtraDialog.ClipboardListener, EventListener.Factory {

	public final Object target;

	public VoiceFactoryWrapper(Object target) {
		this.target = target;
	}

	@Override
	public EventListener create(Call call) {
		// Every call gets the same target instance, which must be an EventListener.
		return (EventListener) target;
	}
}
