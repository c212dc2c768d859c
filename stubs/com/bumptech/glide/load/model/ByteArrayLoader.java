// Stand-in for Glide's ByteArrayLoader (only its Converter).
package com.bumptech.glide.load.model;

public class ByteArrayLoader {
    public interface Converter {
        Object convert(byte[] model);

        Class getDataClass();
    }
}
