package throttle;

import common.LoadingHelper;

/**
 * The one click debounce (LoadingHelper.lastClickTime) under the name the VIP pay-channel button
 * uses.
 */
public class ClickThrottle extends LoadingHelper {
}
