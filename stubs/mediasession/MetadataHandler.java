// Stand-in for media-session compat's metadata handler base (not served here).
package mediasession;

public abstract class MetadataHandler {
}
