/*
 * One object serves many callback interfaces: each method casts the shared target field to
 * whatever type that callback needs and forwards to it, so an instance only works for callbacks
 * matching the target it was built with. The kind field selects behaviour in toggleNotification,
 * accept and onCancel. createComponent wires a consent component graph from an Application target,
 * and the two-argument accept performs a synchronous Binder transaction for an app-set client.
 * onStart, onStop and onReset do nothing.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.appset.zza;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.elneren.volume.activities.Notification;
import com.elneren.volume.activities.SettingActivity;
import com.elneren.volume.bassbooster.equalizer.R;
import com.elneren.volume.services.VolumeService;

import consent.InstanceHolder;

public final class MultiDispatcher implements androidx.core.os.CancellationSignal.OnCancelListener, RemoteCall, connection.ConnectionListener, UserMessagingPlatform.OnConsentFormLoadFailureListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener, components.ComponentFactory, functions.Consumer, controls.ProgressListener, controls.TouchListener, listeners.EventListener {
    /**
     * Set by the constructor used; toggleNotification, accept and onCancel switch on it.
     */
    public int kind;
    /**
     * Cast to a different type in most methods, so pairing a target with the wrong callback fails
     * with ClassCastException only when that callback fires.
     */
    public Object target;

    /**
     * Leaves target null, so the forwarding methods throw NullPointerException and createComponent
     * throws IllegalStateException.
     */
    public MultiDispatcher() {
        this.kind = 2;
    }

    @Override
    public void onReady() {
        ((connection.ConnectionHandler) this.target).onReady();
    }

    /**
     * With kind 8 the target is a Notification screen: its flag is flipped, stored under key
     * notifi in the theme preferences, shown by the check image and mirrored by starting or
     * stopping VolumeService. Any other kind treats the target as a SettingActivity and opens the
     * Notification screen.
     */
    public void toggleNotification() {
        switch (this.kind) {
            case 8:
                if (!((Notification) this.target).notificationsEnabled) {
                    ((Notification) this.target).checkImage.setImageResource(R.drawable.ic_check_true);
                    SharedPreferences.Editor editor = ((Notification) this.target).getSharedPreferences("theme", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("notifi", true);
                    // apply queues the disk write without blocking; the field set next is what the
                    // following toggle reads.
                    editor.apply();
                    ((Notification) this.target).notificationsEnabled = true;
                    ((Notification) this.target).startService(new Intent((Notification) this.target, VolumeService.class));
                } else {
                    SharedPreferences.Editor editor = ((Notification) this.target).getSharedPreferences("theme", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("notifi", false);
                    editor.apply();
                    ((Notification) this.target).notificationsEnabled = false;
                    ((Notification) this.target).checkImage.setImageResource(R.drawable.ic_none_checked);
                    Notification notification = (Notification) this.target;
                    notification.stopService(new Intent(notification, VolumeService.class));
                }
                return;
            default:
                ads.ActivityLauncher.launch((SettingActivity) this.target, new Intent((SettingActivity) this.target, Notification.class));
                return;
        }
    }

    @Override
    public void accept(Object value) {
        // Both branches only require value to be RxBinding's Notification. The kind dispatch happens inside
        // toggleNotification.
        switch (this.kind) {
            case 8:
                // A value of any other type throws ClassCastException before the toggle runs.
                com.jakewharton.rxbinding2.internal.Notification event = (com.jakewharton.rxbinding2.internal.Notification) value;
                toggleNotification();
                return;
            default:
                com.jakewharton.rxbinding2.internal.Notification event2 = (com.jakewharton.rxbinding2.internal.Notification) value;
                toggleNotification();
                return;
        }
    }

    @Override
    public void onStart() {
    }

    /**
     * Builds the component in dependency order, because later bindings read fields such as
     * linkedProvider and contextBinding that earlier steps assign; reordering could hand them
     * null. Throws IllegalStateException naming the Application class when no target was set.
     */
    public consent.ViewRootComponent createComponent() {
        if (this.target == null) {
            String s = String.valueOf(Application.class.getCanonicalName()).concat(" must be set");
            throw new IllegalStateException(s);
        }
        consent.ViewRootComponent component = new consent.ViewRootComponent();
        // The component refers to itself, and holderRef below also receives it before its
        // remaining fields are filled.
        component.self = component;
        Application application = (Application) this.target;
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }

        InstanceHolder holder = new InstanceHolder(3, application);
        component.applicationHolder = holder;

        // The same cached contextProvider is shared by both bindings, the loader, the updater and
        // the observer below.
        consent.ValueProvider contextProvider = consent.CachedProviders.of(new consent.LinkedProvider(holder, 0));
        component.contextProvider = contextProvider;

        consent.ValueProvider defaultProvider = consent.CachedProviders.of(consent.DefaultsProvider.INSTANCE);
        component.defaultProvider = defaultProvider;

        consent.IndexedHolder holderRef = new consent.IndexedHolder(26, component);
        component.selectorRef = holderRef;
        consent.LinkedProvider linkedProvider = new consent.LinkedProvider(holderRef);
        component.linkedProvider = consent.CachedProviders.of(linkedProvider);

        consent.ContextBinding contextBinding = new consent.ContextBinding(holder, contextProvider);
        component.contextBinding = contextBinding;

        consent.FactoryProvider factory = new consent.FactoryProvider(9, null);
        consent.ValueProvider factoryProvider = consent.CachedProviders.of(factory);
        component.factoryProvider = factoryProvider;

        consent.FormBinding formBinding = new consent.FormBinding(holder, contextProvider);
        component.formBinding = formBinding;

        consent.FormLoader formLoader = new consent.FormLoader(factoryProvider, formBinding, contextProvider);
        component.formLoader = formLoader;

        // Takes every earlier piece except formBinding and holderRef, which it reaches through
        // formLoader and linkedProvider.
        consent.InfoUpdater infoUpdater = new consent.InfoUpdater(holder, defaultProvider, contextProvider,
                component.linkedProvider, component.contextBinding, formLoader, factoryProvider);
        component.infoUpdater = infoUpdater;
        // Created last because it needs infoUpdater.
        component.observerProvider = consent.CachedProviders.of(new consent.ObserverProvider(contextProvider, infoUpdater, component.linkedProvider));
        return component;
    }

    /**
     * Request parcel layout: interface token, a 1, the parcelable arguments, then a callback
     * binder wrapping tcs. Any failure is rethrown unchecked.
     */
    @Override
    public void accept(Api.AnyClient request, Object result) {
        try {
            appsetclient.AppSetClient client = (appsetclient.AppSetClient) request;
            TaskCompletionSource tcs = (TaskCompletionSource) result;
            appsetclient.AppSetServiceProxy service = (appsetclient.AppSetServiceProxy) client.getService();
            Parcelable params = new zza(null, null);
            appsetclient.AppSetCallback stub = new appsetclient.AppSetCallback(tcs);
            Parcel parcel = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
                int paramInt = appsetclient.ParcelHelper.marker;
                // The 1 before the parcelable follows the usual Binder convention for a present,
                // non-null parcelable argument.
                parcel.writeInt(1);
                params.writeToParcel(parcel, 0);
                parcel.writeStrongBinder(stub);
                // Call code 1 with flags 0 is a blocking call that fills reply.
                service.remote.transact(1, parcel, reply, 0);
                // Rethrows any exception the remote side wrote into the reply.
                reply.readException();
                return;
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never runs; it only marks that the block
            // cannot complete normally.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCancel() {
        // Kind 1 expects a Fragment target and stops its running animation; any other kind expects
        // a PendingOperation and cancels it.
        switch (this.kind) {
            case 1:
                Fragment fragment = (Fragment) this.target;
                View view = null;
                Fragment.AnimationInfo animationData = fragment.mAnimationInfo;
                if (animationData != null) {
                    view = animationData.mAnimatingAway;
                }
                // The field is cleared before clearAnimation, so the fragment no longer records
                // the view while it is being stopped.
                if (view != null) {
                    fragment.ensureAnimationInfo().mAnimatingAway = null;
                    view.clearAnimation();
                }
                // The animator is cleared even when no view was animating.
                fragment.ensureAnimationInfo().mAnimator = null;
                return;
            default:
                PendingOperation operation = (PendingOperation) this.target;
                operation.cancel();
                return;
        }
    }

    @Override
    public void onSuspended(int reason) {
        ((connection.ConnectionHandler) this.target).onSuspended(reason);
    }

    @Override
    public void onStop() {
    }

    /**
     * A load failure is passed to the dismissed listener together with its error.
     */
    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        ((ConsentForm.OnConsentFormDismissedListener) this.target).onConsentFormDismissed(formError);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        consent.ConsentState state = (consent.ConsentState) this.target;
        // Writing under state.lock keeps the flag consistent with other code that locks the same
        // object.
        synchronized (state.lock) {
            state.updating = false;
        }
    }

    /**
     * Strength is progress times maxStrength, narrowed to a short: progress 5 with maxStrength 100
     * sets 500. Settings are saved even when strength is unsupported. Any exception is printed and
     * reported, and the Virtualizer event is logged in every case because it sits outside the try.
     */
    @Override
    public void onProgressChanged(int progress) {
        try {
            if (((app.equalizer.EqualizerFragment) this.target).virtualizer.getStrengthSupported()) {
                ((app.equalizer.EqualizerFragment) this.target).virtualizer.setStrength((short) (progress * ((app.equalizer.EqualizerFragment) this.target).maxStrength));
            }
            ((app.equalizer.EqualizerFragment) this.target).saveSettings();
        } catch (Exception ex) {
            ex.printStackTrace();
            analytics.AnalyticsLogger.reportFailure(((app.equalizer.EqualizerFragment) this.target).requireActivity());
        }
        analytics.AnalyticsLogger.logEvent(((app.equalizer.EqualizerFragment) this.target).getContext(), "Virtualizer");
    }

    @Override
    public void onReset() {
    }

    public MultiDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Binds a toggle group as the target, with kind 5.
     */
    public MultiDispatcher(MaterialButtonToggleGroup group) {
        this(5, group);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T has no runtime effect, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
