package app.telemetry;

public abstract class TelemetryConstants {

    /**
     * telemetryKeys holds exactly this instance as its only element.
     */
    public static final w5.d_2 telemetryKey = new w5.d_2("CLIENT_TELEMETRY");
    public static final w5.d_2[] telemetryKeys = new w5.d_2[]{telemetryKey};
}
