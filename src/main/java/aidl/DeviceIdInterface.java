package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface of the device id service.
 */
public interface DeviceIdInterface extends IInterface {
    /**
     * This must match the token the remote service checks. It is also the key that attachInterface
     * registers.
     */
    String DESCRIPTOR = "org.repackage.com.zui.deviceidservice.IDeviceidInterface";

    /** Service-side base: a binder that answers queryLocalInterface with itself. */
    abstract class Stub extends Binder implements DeviceIdInterface {
        public Stub() {
            // Lets queryLocalInterface(DESCRIPTOR) on this binder return the Stub itself within
            // the same process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** Client-side handle over a remote binder. */
        public static class Proxy implements DeviceIdInterface {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Calls through this proxy go to the remote binder held here.
                return remote;
            }
        }
    }
}
