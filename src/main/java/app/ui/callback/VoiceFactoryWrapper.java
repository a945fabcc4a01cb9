package app.ui.callback;

import app.net.auth.HttpCall;
import app.net.auth.HttpEventListener;
import com.belrerix.com.widget.dialog.ShortExtraDialog;

import okhttp3.internal.Util;

public final class VoiceFactoryWrapper
		implements ShortExtraDialog.ClipboardListener, HttpEventListener.Factory {

	public final Object target;

	public VoiceFactoryWrapper(Object target) {
		this.target = target;
	}

	@Override
	public HttpEventListener create(HttpCall call) {
		return Util.oOoooĚoOoooюĚ((HttpEventListener) target, call);
	}
}
