/*
 * Keeps shared QQ SDK state in static fields and provides reflective helpers. `tencent` and
 * `pendingListener` are read and written by the login listeners. `tryLoad` calls `Class.forName`
 * and turns every failure into null, logging it when a logger is given. `isClassAvailable` wraps
 * `tryLoad` with a hub's logger. `getIdentifier` calls `IdentifierProvider`'s reflective method
 * with a context and returns null whenever the provider is missing or the call fails.
 */
package app.qqlogin;

import android.content.Context;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.lang.reflect.Method;

import diagnostics.DiagnosticLogger;
import diagnostics.LogLevel;
import diagnostics.ScopeHub;

import identifier.IdentifierProvider;

import sdk.SdkComponent;

import supplier.IdentifierSupplier;

/**
 * QQ SDK 辅助工具类
 */

public final class QqSdkHelper implements IdentifierSupplier, SdkComponent {
    
    public static Tencent tencent;
    public static IUiListener pendingListener;
    public static Class cachedClass;
    
    public QqSdkHelper() {
    }
    
    /**
     * 判断类是否可加载
     * 
     * @param name 类名
     * @param hub 提供日志器，可为 null
     */
    public static boolean isClassAvailable(String name, ScopeHub hub) {
        // A null hub means the load is tried with no logging at all.
        return tryLoad(name, hub != null ? hub.getLogger() : null) != null;
    }
    
    /**
     * 按类名加载类，失败时返回 null
     * 
     * @param name 类名
     * @param logger 日志器，可为 null
     */
    public static Class tryLoad(String name, DiagnosticLogger logger) {
        try {
            // `forName` also runs static initialisers, so an error thrown by them reaches the
            // final `Throwable` branch.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            if (logger != null) {
                logger.log(LogLevel.DEBUG, "Class not available:" + name, e);
            }
        } catch (UnsatisfiedLinkError e) {
            if (logger != null) {
                logger.log(LogLevel.ERROR, "Failed to load (UnsatisfiedLinkError) " + name, e);
            }
        } catch (Throwable e) {
            if (logger != null) {
                logger.log(LogLevel.ERROR, "Failed to initialize " + name, e);
            }
        }
        return null;
    }
    
    /**
     * 通过反射调用标识提供者获取标识，不可用时返回 null
     */
    @Override
    public String getIdentifier(Context context) {
        // Both the provider class and instance must be set; the method itself is checked
        // separately below.
        boolean supported = IdentifierProvider.providerClass != null
                && IdentifierProvider.providerInstance != null;
        String res = null;
        if (!supported) {
            return null;
        }
        Method method = IdentifierProvider.providerMethod;
        Object obj = IdentifierProvider.providerInstance;
        
        if (obj != null && method != null) {
            try {
                // The context is the single argument. If the result is not a String, the cast
                // throws `ClassCastException`, which the catch below swallows, so `res` stays
                // null. Invocation failures are swallowed the same way.
                Object value = method.invoke(obj, context);
                if (value != null) {
                    res = (String) value;
                }
            } catch (Exception ignored) {
            }
        }
        return res;
    }
}
