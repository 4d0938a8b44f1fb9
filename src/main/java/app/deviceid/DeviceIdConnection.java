/*
 * ServiceConnection that turns the bound service's IBinder into a DeviceIdInterface, stores it on
 * the owning DeviceIdClient, then notifies that client's callback. On disconnect it clears the
 * stored interface, so readers of deviceId must handle null.
 */
package app.deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import aidl.DeviceIdInterface;

public class DeviceIdConnection implements ServiceConnection {
    public final DeviceIdClient owner;

    @Override    //重写ServiceConnection中的onServiceConnected()方法和onServiceDisconnected()方法
    public synchronized void onServiceConnected(ComponentName name, IBinder service) {
        DeviceIdInterface deviceIdInterface;
        if (service == null) {
            deviceIdInterface = null;
        } else {
            // queryLocalInterface returns the implementation itself when the service lives in this
            // process; otherwise a Stub.Proxy wraps the binder for cross-process calls.
            IInterface localInterface = service.queryLocalInterface(DeviceIdInterface.DESCRIPTOR);
            deviceIdInterface = localInterface instanceof DeviceIdInterface
                    ? (DeviceIdInterface) localInterface
                    : new DeviceIdInterface.Stub.Proxy(service);
        }
        owner.deviceId = deviceIdInterface;

        // The callback is read after deviceId is stored, so it can already use owner.deviceId; a
        // null callback is skipped.
        DeviceIdClient.Callback callback = owner.callback;
        if (callback != null) {
            callback.onResult("Deviceid Service Connected", owner);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        owner.deviceId = null;
    }

    public DeviceIdConnection(DeviceIdClient client) {
        owner = client;
    }
}
