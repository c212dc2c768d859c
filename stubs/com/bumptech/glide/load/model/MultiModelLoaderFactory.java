// Stand-in for Glide's MultiModelLoaderFactory (only named here).
package com.bumptech.glide.load.model;

public class MultiModelLoaderFactory {
}
