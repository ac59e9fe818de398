package androidx.databinding;

/**
 * The app's data binding entry, which the Android build generates and DataBindingUtil loads.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pridetro.android.DataBinderMapperImpl());
  }
}
