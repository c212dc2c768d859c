/*
 * A single static DataBinderMapperImpl, built when the class loads and shared by every reader of
 * mapper.
 */
package databinding;

import androidx.databinding.DataBinderMapperImpl;

/**
 * Holds the app's one data-binding mapper.
 */
public class BindingMapperHolder {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
}
