package billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BundleCallbackStub extends BinderBase implements BundleCallback {

	@Override
	public final boolean onBundleTransact(
			int code,
			Parcel data,
			Parcel reply,
			int flags)
			throws RemoteException {
		if (code == IBinder.FIRST_TRANSACTION) {
			Bundle bundle = (Bundle) ParcelReader.readParcelable(data,
					Bundle.CREATOR);
			ParcelReader.checkFullyRead(data);
			onBundleResult(bundle);
			return true;
		}
		return false;
	}

	public BundleCallbackStub(
	String descriptor) {
		super(descriptor);
	}
}
