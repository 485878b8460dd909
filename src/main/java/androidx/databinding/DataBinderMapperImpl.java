package androidx.databinding;

/**
 * The app's merged data binding mapper, which the data binding runtime looks up by this name: it
 * holds the app's own mapper and, through it, the base adapters' one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.evviren.hola.app.DataBinderMapperImpl());
  }
}
