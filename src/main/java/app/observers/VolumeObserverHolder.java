/*
 * Three untyped fields, so each must be cast to its real type when read.
 */
package app.observers;

/**
 * VolumeFragment's volume observer with the context and audio manager it is registered with.
 */
public class VolumeObserverHolder {
    public Object context;
    public Object audioManager;
    public Object observer;
}
