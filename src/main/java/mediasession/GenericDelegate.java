/*
 * Multi-role callback object: one class implements many unrelated library and app interfaces, and
 * each instance serves one of them, picked by the constructor used and the kind code, with target
 * holding the object that role works on. Methods cast target to the type their role expects (an
 * AssetManager, ContentResolver, activity, client, provider or map), so calling a method on an
 * instance built for another role throws ClassCastException. Roles include typeface selection and
 * creation, image-loader factories, forwarding an AudienceNetworkActivity's lifecycle, drum pad
 * hits, profile-install results, app set ID fallback, next-song handling and building a scheduler
 * config.
 */
package mediasession;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatBaseImpl.StyleExtractor;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.profileinstaller.ProfileInstaller;

import app.cynelix.DrumTouchListener;

import com.bumptech.glide.load.data.AssetPathFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.LocalUriFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.elneren.volume.activities.CyneLix.CNX_StageActivity;
import com.elneren.volume.activities.CyneLix.Drums.CNX_Drum;
import com.elneren.volume.activities.Home_Activity;

import ads.AdLog;
import ads.FutureListener;
import ads.MenuListenerHolder;
import adsruntime.AdServices;
import appset.AppSetClient;
import billing.BillingHandle;
import callbacks.StateCallback;
import connection.ConnectionListener;
import functions.Consumer;
import fragment.FragmentCallback;
import fragment.HostedFragment;
import knob.KnobStateListener;
import knobmenu.KnobMenuListener;
import model.Song;
import pad.TouchEvent;
import recording.TouchRecorder;
import signals.SignalGenerator;
import util.EventReporter;

import it.beppi.knoblibrary.Knob;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

public class GenericDelegate implements
        MenuBuilder.Callback,
        ProfileInstaller.DiagnosticsCallback,
        ModelLoaderFactory,
        AssetUriLoader.AssetFetcherFactory,
        ByteArrayLoader.Converter,
        UriLoader.LocalUriFetcherFactory,
        FragmentCallback,
        AudienceNetworkActivityApi,
        Provider,
        FutureListener,
        ConnectionListener,
        Continuation,
        DrumTouchListener,
        Consumer,
        StateCallback {

    /**
     * Role code; after construction only build (10 selects the asset loader) and toString (13
     * shows the fragment) branch on it.
     */
    public final int kind;
    /**
     * Object the role acts on; the SwipeDismissBehavior constructor leaves it null.
     */
    public Object target;

    /**
     * General constructor: the caller must pair kind and target with the methods it will call,
     * e.g. kind 10 with an AssetManager for build.
     */
    public GenericDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Billing role: kind is fixed at 4 and the handle is kept as target.
     */
    public GenericDelegate(BillingHandle delegate) {
        this.kind = 4;
        target = delegate;
    }

    /**
     * Map role: kind 9 gets a plain HashMap and any other kind a ConcurrentHashMap;
     * createFromFontFamily needs the ConcurrentHashMap form.
     */
    public GenericDelegate(int kind) {
        this.kind = kind;
        if (kind != 9) {
            target = new ConcurrentHashMap();
            return;
        }
        target = new HashMap();
    }

    /**
     * Configures the given behavior in place and keeps no reference to it: fading runs between
     * fractions 0.1 and 0.6 of the swipe, and only start-to-end swipes dismiss.
     */
    public GenericDelegate(SwipeDismissBehavior behavior) {
        this.kind = 24;
        // Alpha distances are clamped to [0, 1]
        behavior.alphaStartSwipeDistance = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        behavior.alphaEndSwipeDistance = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        behavior.swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END;
    }

    /**
     * Picks the family entry closest to style, loads it, stores it in TypefaceCompat's resource
     * cache and maps its native handle to the family so the family can later be found from the
     * Typeface. Returns null when no entry is picked, which happens for an empty entry list.
     */
    public Typeface createFromFontFamily(final Context context, final FontFamilyFilesResourceEntry family,
                                         final Resources resources, final int style) {
        // KnobStateListener(7, this) acts as the StyleExtractor that reads weight and italic from
        // each entry.
        final FontFileResourceEntry bestFont = (FontFileResourceEntry) selectBestMatch(family.mEntries, style,
                new KnobStateListener(7, this));
        if (bestFont == null) {
            return null;
        }
        // Loading goes through the shared TypefaceCompat.sTypefaceCompatImpl; a null result skips
        // both the cache and the handle map.
        final Typeface typeface = TypefaceCompat.sTypefaceCompatImpl.createFromResources(context, resources, bestFont.mResourceId, bestFont.mFileName, style);
        if (typeface != null) {
            // The key combines resources, resource id and style, so the same file at another style
            // gets its own cache entry.
            TypefaceCompat.sTypefaceCache.put(TypefaceCompat.createResourceUid(resources, bestFont.mResourceId, style), typeface);
        }
        // Stays 0 when loading failed or the reflective read fails, and a 0 handle is never put in
        // the map.
        long nativeFont = 0L;
        if (typeface != null) {
            try {
                // native_instance is a private Typeface field read by reflection; a missing or
                // inaccessible field is only logged and the typeface is still returned.
                final Field field = Typeface.class.getDeclaredField("native_instance");
                field.setAccessible(true);
                nativeFont = ((Number) field.get(typeface)).longValue();
            } catch (NoSuchFieldException | IllegalAccessException ex) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", ex);
            }
        }
        if (nativeFont != 0L) {
            ((ConcurrentHashMap) target).put(nativeFont, family);
        }
        return typeface;
    }

    /**
     * Scores the candidates with CallbackAdapter(4, this) as the extractor; an empty array gives
     * null.
     */
    public FontInfo findBestFont(final int style, final FontInfo[] array) {
        return (FontInfo) selectBestMatch(array, style, new CallbackAdapter(4, this));
    }

    public Typeface createFromFontInfo(final Context context, final FontInfo[] array,
                                       final int style) {
        // With no candidates, return before findBestFont would yield null.
        if (array.length < 1) {
            return null;
        }
        final FontInfo bestFont = this.findBestFont(style, array);
        InputStream openInputStream = null;
        try {
            // An IOException from opening the content URI yields null; the stream is passed to
            // closeQuietly in every outcome.
            openInputStream = context.getContentResolver().openInputStream(bestFont.uri);
            return this.createFromInputStream(context, openInputStream);
        } catch (IOException ex) {
            return null;
        } finally {
            TypefaceCompatUtil.closeQuietly(openInputStream);
        }
    }

    /**
     * Typeface.createFromFile needs a path, so the stream is first copied into a temp file.
     * Returns null when no temp file can be made, the copy reports failure, or loading throws a
     * RuntimeException.
     */
    public Typeface createFromInputStream(final Context context, final InputStream inputStream) {
        final File tempFile = TypefaceCompatUtil.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(tempFile, inputStream)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException ex) {
            return null;
        } finally {
            // Deleted in every outcome, after createFromFile has returned.
            tempFile.delete();
        }
    }

    /**
     * Same temp-file route as createFromInputStream, but the bytes come from the raw resource
     * resourceId.
     */
    public Typeface createFromResources(final Context context, final Resources resources, final int resourceId,
                                        final String path, final int style) {
        final File tempFile = TypefaceCompatUtil.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(tempFile, resources, resourceId)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException ex) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Kind 10 builds an AssetUriLoader over the AssetManager in target; every other kind builds a
     * UriLoader that calls back into build(Uri), which needs a ContentResolver in target.
     */
    @Override
    public ModelLoader build(final MultiModelLoaderFactory multiFactory) {
        switch (kind) {
            case 10:
                return new AssetUriLoader((AssetManager) target, this);
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {

    }

    /**
     * This and the lifecycle methods below each forward to the matching static helper on the
     * AudienceNetworkActivity in target, passing their arguments through.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AudienceNetworkActivity.access$1101((AudienceNetworkActivity) target, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        AudienceNetworkActivity.access$801((AudienceNetworkActivity) target);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        AudienceNetworkActivity.access$901((AudienceNetworkActivity) target, configuration);
    }

    @Override
    public void onCreate(Bundle bundle) {
        AudienceNetworkActivity.access$001((AudienceNetworkActivity) target, bundle);
    }

    @Override
    public void onDestroy() {
        AudienceNetworkActivity.access$701((AudienceNetworkActivity) target);
    }

    @Override
    public void onPause() {
        AudienceNetworkActivity.access$201((AudienceNetworkActivity) target);
    }

    @Override
    public void onResume() {
        AudienceNetworkActivity.access$301((AudienceNetworkActivity) target);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        AudienceNetworkActivity.access$501((AudienceNetworkActivity) target, bundle);
    }

    @Override
    public void onStart() {
        AudienceNetworkActivity.access$101((AudienceNetworkActivity) target);
    }

    @Override
    public void onStop() {
        AudienceNetworkActivity.access$401((AudienceNetworkActivity) target);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) target, motionEvent);
    }

    @Override
    public void finish(int reason) {
        AudienceNetworkActivity.access$601((AudienceNetworkActivity) target);
    }

    @Override
    public void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter,
                     String[] args) {
        AudienceNetworkActivity.access$1201((AudienceNetworkActivity) target, prefix, fileDescriptor, printWriter, args);
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onDone() {

    }

    /**
     * Hit-tests a touch against the stage's drum pads: the chosen pad's previous stream is
     * stopped, a new one starts with a sound picked from y, and a TouchEvent with pad index, sound
     * id and time is appended to the recorder.
     */
    @Override
    public void onDrumTouch(int x, int y) {
        CNX_StageActivity activity = (CNX_StageActivity) target;
        // Starting at length lets the pre-decrement visit length-1 first and stop after 0; where
        // pads overlap, the highest index wins.
        int index = activity.drums.length;
        // Check the pads from the last one down
        while (--index > -1) {
            if (!activity.drums[index].bounds.contains(x, y)) {
                continue;
            }
            activity.soundPlayer.stopSound(activity.drums[index].streamId);
            CNX_Drum drum = activity.drums[index];
            // The new stream id is saved on the drum so the next hit on it can stop this sound.
            drum.streamId = activity.soundPlayer.playSound(drum.getSoundId(y));
            TouchRecorder recorder = activity.recorder;
            // The recorded id is the drum's soundId field, not the y-dependent id just played.
            int soundId = activity.drums[index].soundId;
            long currentTimeMillis = System.currentTimeMillis();
            TouchEvent event = new TouchEvent();
            event.padIndex = index;
            event.soundId = soundId;
            event.time = currentTimeMillis;
            ((List) recorder.events).add(event);
            // Returning here keeps a hit from also reaching the pad 0 path below.
            return;
        }
        // No pad was hit: record and play the first one
        TouchRecorder recorder = activity.recorder;
        // On this path the event is recorded before playback, the reverse of the hit path; drums
        // must hold at least one pad.
        int soundId = activity.drums[0].soundId;
        long currentTimeMillis = System.currentTimeMillis();
        TouchEvent event = new TouchEvent();
        event.padIndex = 0;
        event.soundId = soundId;
        event.time = currentTimeMillis;
        ((List) recorder.events).add(event);
        activity.soundPlayer.stopSound(activity.drums[0].streamId);
        CNX_Drum drum = activity.drums[0];
        drum.streamId = activity.soundPlayer.playSound(drum.getSoundId(y));
    }

    /**
     * Scores each candidate as twice its distance from the target weight plus 1 for an italic
     * mismatch and keeps the lowest; an equal score keeps the earlier candidate because the update
     * needs a strictly smaller one. Doubling makes weight dominate, so italic only decides between
     * equal weight distances. Example, style 3 (bold italic, target 700): weight 600 italic scores
     * 200, weight 700 upright scores 1, so 700 upright wins. An empty array gives null.
     */
    public static Object selectBestMatch(final Object[] array, final int style, final StyleExtractor reader) {
        // Bit 0 of style means bold: target weight 700, otherwise 400.
        final int targetWeight = (style & 0x1) == 0x0 ? 400 : 700;
        // Bit 1 of style asks for italic.
        final boolean italic = (style & 0x2) != 0x0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (final Object candidate : array) {
            final int weightDistance = Math.abs(reader.getWeight(candidate) - targetWeight);
            final int italicPenalty = (reader.isItalic(candidate) == italic) ? 0 : 1;
            final int score = weightDistance * 2 + italicPenalty;
            if (best == null || bestScore > score) {
                bestScore = score;
                best = candidate;
            }
        }
        return best;
    }

    @Override
    public Object convert(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public AssetPathFetcher buildFetcher(AssetManager assetManager, String assetPath) {
        return new AssetPathFetcher(assetManager, assetPath, 0);
    }

    /**
     * Needs a ContentResolver in target to open the URI.
     */
    @Override
    public DataFetcher build(Uri uri) {
        return new LocalUriFetcher((ContentResolver) target, uri, 1);
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Names the result code for logging: codes 6, 7 and 8 are logged as errors with extra cast to
     * Throwable, so extra must be a Throwable or null for them; the rest log at debug. A code
     * outside the switch, such as 9, logs an empty message. The code is then set as the receiver's
     * broadcast result.
     */
    @Override
    public void onResultReceived(int resultCode, Object extra) {
        String msg = "";
        switch (resultCode) {
            case 1:
                msg = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                msg = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                msg = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                msg = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                msg = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                msg = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                msg = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                msg = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", msg, (Throwable) extra);
        } else {
            Log.d("ProfileInstaller", msg);
        }
        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }

    /**
     * Kind 13 appends the hosted fragment in target; every other kind uses Object's form.
     */
    @Override
    public String toString() {
        switch (kind) {
            default:
                return super.toString();
            case 13: {
                return super.toString() + "{fragment=" + (HostedFragment) target + "}";
            }
        }
    }

    /**
     * Passes the result straight to the listener in target.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        ((OnConnectionFailedListener) target).onConnectionFailed(result);
    }

    /**
     * Menu item ids map to knob states minus one, e.g. id 3 sets state 2; returns false, leaving
     * the item unhandled, when the holder has no listener.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        if (((MenuListenerHolder) target).listener != null) {
            KnobMenuListener listener = (KnobMenuListener) ((MenuListenerHolder) target).listener;
            int state = menuItem.getItemId() - 1;
            ((Knob) listener.knob).setState(state);
            return true;
        }
        return false;
    }

    /**
     * Continuation on an app set ID task: success, cancellation and failures that are not
     * ApiException pass through unchanged.
     */
    @Override
    public Object then(Task task) {
        AppSetClient client = (AppSetClient) target;
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                int code = ((ApiException) exception).getStatusCode();
                // Codes 43001, 43002, 43003 and 17 go to the fallback client; 43000 and 15 become
                // a plain Exception with a retry message; any other code keeps the original failed
                // task.
                if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                    if (code == 43000) {
                        task = Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    } else if (code == 15) {
                        task = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    // These codes are retried with the fallback client
                    task = client.fallbackClient.getAppSetIdInfo();
                }
            }
        }
        // Returns either the original task, a replacement failure or the fallback client's task.
        return task;
    }

    @Override
    public void accept(Object event) {
        // When the service state is -1, the next song is picked and shown here; otherwise command 5
        // goes to the player.
        if (((Home_Activity) target).musicService.state == -1) {
            ArrayList playlist = ((Home_Activity) target).loadPlaylist();
            Song currentSong = ((Home_Activity) target).loadCurrentSong();
            // indexOf gives -1 when the current song is not in the list, so i + 1 picks index 0;
            // the last index wraps to 0 too. Example: size 4, i 3 goes to song 0 and i 1 to song
            // 2. An empty list makes i and size - 1 both -1, and get(0) then throws.
            int i = playlist.indexOf(currentSong);
            if (i == playlist.size() - 1) {
                Song nextSong = (Song) playlist.get(0);
                ((Home_Activity) target).saveCurrentSong(nextSong);
                ((Home_Activity) target).tvSongName.setText(nextSong.title);
                ((Home_Activity) target).tvSongName.setSelected(true);
                ((Home_Activity) target).tvSingerName.setText(nextSong.artist);
                ((Home_Activity) target).tvSingerName.setSelected(true);
            } else {
                Song nextSong = (Song) playlist.get(i + 1);
                ((Home_Activity) target).saveCurrentSong(nextSong);
                ((Home_Activity) target).tvSongName.setText(nextSong.title);
                ((Home_Activity) target).tvSongName.setSelected(true);
                ((Home_Activity) target).tvSingerName.setText(nextSong.artist);
                ((Home_Activity) target).tvSingerName.setSelected(true);
            }

        } else {
            ((Home_Activity) target).sendControlCommand(5);
        }
    }

    @Override
    public void onInitSucceeded(Object result) {
        AdLog.info("Initialized webview successfully for SDKCore.");
    }

    /**
     * A webview init failure is reported three ways: to the shared error reporter, as an "sgf"
     * event carrying the exception message as sgf_reason, and as an error log.
     */
    @Override
    public void onInitFailed(Throwable th) {
        AdServices.instance.errorReporter.reportException("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        SignalGenerator generator = (SignalGenerator) target;
        EventReporter.report(generator.reportTarget, generator.reportContext, "sgf", new Pair("sgf_reason", th.getMessage()));
        String msg = "Failed to initialize webview for loading SDKCore. ";
        AdLog.error(msg, th);
    }

    /**
     * Builds per-priority scheduler settings in milliseconds: DEFAULT delay 30000 (30 s), HIGHEST
     * 1000 (1 s), VERY_LOW 86400000 (24 h) and only while the device is idle; every priority caps
     * maxDelay at 86400000. The clock is fetched from the Provider in target once per call.
     */
    @Override
    public SchedulerConfig get() {
        Clock clock = (Clock) ((Provider) target).get();
        HashMap hashMap = new HashMap();
        Priority priority = Priority.DEFAULT;
        // A fresh builder per priority keeps flags and delays from carrying over.
        ConfigBuilder builder = new ConfigBuilder(24, 0);
        Set flags = Collections.emptySet();
        if (flags == null) {
            throw new NullPointerException("Null flags");
        } else {
            builder.flags = flags;
            builder.delay = 30000L;
            builder.maxDelay = 86400000L;
            hashMap.put(priority, builder.build());
            priority = Priority.HIGHEST;
            builder = new ConfigBuilder(24, 0);
            flags = Collections.emptySet();
            if (flags == null) {
                throw new NullPointerException("Null flags");
            } else {
                builder.flags = flags;
                builder.delay = 1000L;
                builder.maxDelay = 86400000L;
                hashMap.put(priority, builder.build());
                priority = Priority.VERY_LOW;
                builder = new ConfigBuilder(24, 0);
                // VERY_LOW is the only priority given a flag, DEVICE_IDLE.
                SchedulerConfig.Flag[] jobFlags = {SchedulerConfig.Flag.DEVICE_IDLE};
                flags = Collections.unmodifiableSet(new HashSet(Arrays.asList(jobFlags)));
                if (flags == null) {
                    throw new NullPointerException("Null flags");
                } else {
                    builder.flags = flags;
                    builder.delay = 86400000L;
                    builder.maxDelay = 86400000L;
                    hashMap.put(priority, builder.build());
                    // Checked in order: a null clock fails first, then a map with fewer keys than
                    // Priority has values.
                    if (clock == null) {
                        throw new NullPointerException("missing required property: clock");
                    } else if (hashMap.keySet().size() < Priority.values().length) {
                        throw new IllegalStateException("Not all priorities have been configured");
                    } else {
                        new HashMap();
                        return new SchedulerConfig(clock, hashMap);
                    }
                }
            }
        }
    }
}
