// Stand-in for Glide's ModelLoader (only named here).
package com.bumptech.glide.load.model;

public interface ModelLoader {
}
