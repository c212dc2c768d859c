package app.telemetry;

import com.google.android.gms.common.Feature;

public abstract class TelemetryConstants {

    /**
     * telemetryFeatures holds exactly this instance as its only element.
     */
    public static final Feature telemetryFeature = new Feature("CLIENT_TELEMETRY");
    public static final Feature[] telemetryFeatures = new Feature[]{telemetryFeature};
}
