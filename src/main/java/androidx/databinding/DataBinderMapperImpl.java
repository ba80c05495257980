package androidx.databinding;

/** The app's mapper, as the data binding compiler generates it: one mapper per package with binding layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torrolia.bluemountaindocument.DataBinderMapperImpl());
    addMapper(new com.image.processing.DataBinderMapperImpl());
  }
}
