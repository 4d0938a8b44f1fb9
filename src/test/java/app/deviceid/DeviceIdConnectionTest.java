/*
 * Feeds a DeviceIdConnection a local stub, a plain Binder and null in turn. After each one it
 * checks the handle stored on the client and what the client's callback received, then checks that
 * a disconnect clears the handle.
 */
package app.deviceid;

import static org.junit.Assert.*;

import android.os.Binder;

import aidl.DeviceIdInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdConnectionTest {
    @Test
    public void connectGivesHandleBeforeCallbackAndDisconnectClearsIt() {
        DeviceIdClient client = new DeviceIdClient();
        DeviceIdConnection connection = new DeviceIdConnection(client);
        Object[] heard = new Object[2];
        // Captures the message and the client's handle as they are when the callback runs, which
        // shows the handle is set before the call.
        client.callback = (result, c) -> {
            heard[0] = result;
            heard[1] = c.deviceId;
        };
        // A local stub answers with itself.
        DeviceIdInterface.Stub local = new DeviceIdInterface.Stub() {};
        connection.onServiceConnected(null, local);
        assertSame(local, client.deviceId);
        assertEquals("Deviceid Service Connected", heard[0]);
        assertSame(local, heard[1]);
        // A remote binder is wrapped in a proxy.
        Binder remote = new Binder();
        // A Binder that is not a stub has no local interface, so the test expects it to come back
        // wrapped in a Proxy over that same binder.
        connection.onServiceConnected(null, remote);
        assertTrue(client.deviceId instanceof DeviceIdInterface.Stub.Proxy);
        assertSame(remote, client.deviceId.asBinder());
        assertSame(client.deviceId, heard[1]);
        connection.onServiceDisconnected(null);
        assertNull(client.deviceId);
        // After a disconnect, connecting with null must reach the callback with no handle.
        connection.onServiceConnected(null, null);
        assertNull(heard[1]);
    }
}
