/*
 * Shared state for a device-ID service binding: the connection, the bound interface, a context and
 * an optional untyped result callback.
 */
package app.deviceid;

import android.content.Context;
import android.content.ServiceConnection;

import aidl.DeviceIdInterface;

public class DeviceIdClient {
    public ServiceConnection connection;
    public DeviceIdInterface deviceId;
    public Context context = null;

    public interface Callback<T> {
        void onResult(T result, DeviceIdClient client);
    }

    public Callback callback = null;
}
