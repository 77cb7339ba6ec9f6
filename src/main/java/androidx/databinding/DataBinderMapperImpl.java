/*
 * Merged mapper that registers the app module's mapper when constructed, so binding lookups reach
 * it.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates; it adds the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obdator.repair_app.DataBinderMapperImpl());
  }
}
