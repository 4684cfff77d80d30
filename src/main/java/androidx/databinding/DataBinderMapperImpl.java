package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name. It asks the app's mapper, and through it the
 * adapters library's, for the binding of an inflated layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanlefen.mangheapp.DataBinderMapperImpl());
  }
}
