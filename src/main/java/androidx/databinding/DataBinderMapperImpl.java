package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil creates on first use. It merges the app module's
 * mapper; that mapper's collectDependencies() brings in the mappers of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.factory.freeper.DataBinderMapperImpl());
  }
}
