// Stand-in for Glide's ByteArrayLoader.Converter.
package loader;

public interface ByteConverter {
    Object toInputStream(byte[] bytes);

    Class getStreamClass();
}
